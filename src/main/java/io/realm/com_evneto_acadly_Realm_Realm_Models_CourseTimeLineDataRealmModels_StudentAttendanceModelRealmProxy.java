/*
 * Describes the StudentAttendanceModel model to Realm and attaches proxy instances to the current
 * object context. Its schema mixes one nullable string column with six integer columns that are
 * marked required. The column-info class resolves all seven indices against the live schema,
 * looked up by the same class name. Each proxy takes its ProxyState from the object context at
 * construction. The JSON, copy, insert and detach entry points simply pass through.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.StudentAttendanceModel;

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
 * Proxy of StudentAttendanceModel. The in-memory Realm keeps StudentAttendanceModel objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy extends StudentAttendanceModel
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxyInterface {

    /**
     * One index per column, seven in all; super(7) must keep matching the number of
     * addColumnDetails calls. Adding a column touches this field list, the constructor, the
     * two-argument copy and createExpectedObjectSchemaInfo together.
     */
    static final class StudentAttendanceModelColumnInfo extends ColumnInfo {
        long attendanceTimeIndex;
        long attendanceInProgressIndex;
        long fineIndex;
        long coarseIndex;
        long hasContactTracingIndex;
        long isProxyIndex;
        long thresholdIndex;

        /**
         * Reads the object schema under the name getSimpleClassName returns, then registers every
         * column with identical field and internal names and keeps each returned index.
         */
        StudentAttendanceModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StudentAttendanceModel");
            this.attendanceTimeIndex = addColumnDetails("attendanceTime", "attendanceTime", objectSchemaInfo);
            this.attendanceInProgressIndex = addColumnDetails("attendanceInProgress", "attendanceInProgress", objectSchemaInfo);
            this.fineIndex = addColumnDetails("fine", "fine", objectSchemaInfo);
            this.coarseIndex = addColumnDetails("coarse", "coarse", objectSchemaInfo);
            this.hasContactTracingIndex = addColumnDetails("hasContactTracing", "hasContactTracing", objectSchemaInfo);
            this.isProxyIndex = addColumnDetails("isProxy", "isProxy", objectSchemaInfo);
            this.thresholdIndex = addColumnDetails("threshold", "threshold", objectSchemaInfo);
        }

        /**
         * After the base constructor handles mutability, copy(src, this) copies the seven index
         * fields that only this subclass defines.
         */
        StudentAttendanceModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Makes a copy with the requested mutability through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StudentAttendanceModelColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException for column info of another model. An index missing
         * from this list would be left at 0 in a newly built copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StudentAttendanceModelColumnInfo src = (StudentAttendanceModelColumnInfo) rawSrc;
            final StudentAttendanceModelColumnInfo dst = (StudentAttendanceModelColumnInfo) rawDst;
            dst.attendanceTimeIndex = src.attendanceTimeIndex;
            dst.attendanceInProgressIndex = src.attendanceInProgressIndex;
            dst.fineIndex = src.fineIndex;
            dst.coarseIndex = src.coarseIndex;
            dst.hasContactTracingIndex = src.hasContactTracingIndex;
            dst.isProxyIndex = src.isProxyIndex;
            dst.thresholdIndex = src.thresholdIndex;
        }
    }

    /**
     * Built a single time during class initialisation and returned as-is by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Created by realm$injectObjectContext; stays null only until that call.
     */
    private ProxyState<StudentAttendanceModel> proxyState;

    /**
     * setConstructionFinished needs the ProxyState created by the preceding injection, which is
     * why injection comes first.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs only once; if a ProxyState is present, the method leaves it alone.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, the default-value flag and excluded fields are copied from the context that
        // BaseRealm.objectContext holds during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<StudentAttendanceModel>(this);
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
     * There are 7 persisted and 0 computed properties; the flags after each type are primary key,
     * indexed and required. attendanceTime is a nullable string. The six INTEGER columns have
     * required set to true, so they cannot hold null. attendanceInProgress, hasContactTracing and
     * isProxy are stored as integers too, not as booleans. No column is a primary key or indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StudentAttendanceModel", false, 7, 0);
        builder.addPersistedProperty("", "attendanceTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "attendanceInProgress", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fine", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "coarse", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hasContactTracing", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isProxy", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "threshold", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static StudentAttendanceModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StudentAttendanceModelColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name used by the builder, by the column lookup and by ClassNameHelper;
     * otherwise the column-info constructor queries a class absent from the schema.
     */
    public static String getSimpleClassName() {
        return "StudentAttendanceModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StudentAttendanceModel";
    }

    /**
     * Forwards the update flag as given; the stream form below has no update flag.
     */
    public static StudentAttendanceModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, StudentAttendanceModel.class, json, update);
    }

    public static StudentAttendanceModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, StudentAttendanceModel.class, reader);
    }

    public static StudentAttendanceModel copyOrUpdate(Realm realm, StudentAttendanceModelColumnInfo columnInfo, StudentAttendanceModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * RealmProxySupport.insert is called with false here and with true by insertOrUpdate;
     * otherwise the two paths are identical. Single-object versions return its long, and iterator
     * versions return nothing.
     */
    public static long insert(Realm realm, StudentAttendanceModel object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, StudentAttendanceModel object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * Depth limits are passed through without change, so RealmProxySupport alone decides how deep
     * the detached copy goes.
     */
    public static StudentAttendanceModel createDetachedCopy(StudentAttendanceModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
