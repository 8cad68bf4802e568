/*
 * Binds the FCMNotifyClassObject model to a stored table whose rows hold a nullable string primary
 * key _id and eleven lists of links to FCMObjectIds rows. Each proxy instance is tied to one row:
 * realm$injectObjectContext copies the realm, row, column keys and default-value rules from the
 * object context, which newProxyInstance, copyOrUpdate and the JSON import fill just before they
 * construct a proxy and clear right after. The instance accessors read and write that row and
 * cache one RealmList wrapper per list property. The static methods bring data in from JSON, from
 * object graphs (copyOrUpdate, copy, update) or by direct row writes (insert, insertOrUpdate). All
 * of them key rows by _id and pass one identity cache down to the FCMObjectIds proxy so each
 * source object maps to a single row, while createDetachedCopy turns a row back into plain objects
 * up to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMNotifyClassObject;
import com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMObjectIds;

import io.realm.exceptions.RealmException;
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

public class com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy extends FCMNotifyClassObject implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxyInterface {

    /**
     * Holds the column key of each of the twelve stored properties, looked up by name in the
     * schema. Proxies get their instance through the object context, and every static import
     * method receives or fetches one. The constructor and both copy overrides must list the same
     * twelve fields. A field left out of copy(src, dst) would keep the Java default of zero in a
     * copied instance, and every access to that property would then go to whichever column has key
     * zero.
     */
    static final class FCMNotifyClassObjectColumnInfo extends ColumnInfo {

        /**
         * Key of the _id column. realmGet$_id reads through it, and it is the search column for
         * every primary-key lookup in the JSON import, copyOrUpdate, insert and insertOrUpdate.
         */
        long idColumn;
        /**
         * Keys of the eleven link-list columns, one per list property. The accessors turn each
         * into an OsList through Row.getModelList, while insert and insertOrUpdate build one with
         * new OsList(row, key); either way it reaches the FCMObjectIds rows the list points at.
         */
        long preClassQuizIdsColumn;
        long inClassQuizIdsColumn;
        long preClassPollIdsColumn;
        long inClassPollIdsColumn;
        long preClassResourceIdsColumn;
        long inClassResourceIdsColumn;
        long preClassDiscussionIdsColumn;
        long inClassDiscussionIdsColumn;
        long preClassQueryIdsColumn;
        long inClassQueryIdsColumn;
        long reviewQueryIdsColumn;

        /**
         * Builds the key table from the live schema. The count 12 given to the base class equals
         * the number of addColumnDetails calls below, one per property. The object schema is
         * fetched by the internal name FCMNotifyClassObject, the same string getSimpleClassName
         * returns and ClassNameHelper holds. Each call passes the Java field name and the stored
         * name, which are identical for every property here, and keeps the column key it returns.
         */
        FCMNotifyClassObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FCMNotifyClassObject");
            this.idColumn = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.preClassQuizIdsColumn = addColumnDetails("preClassQuizIds", "preClassQuizIds", objectSchemaInfo);
            this.inClassQuizIdsColumn = addColumnDetails("inClassQuizIds", "inClassQuizIds", objectSchemaInfo);
            this.preClassPollIdsColumn = addColumnDetails("preClassPollIds", "preClassPollIds", objectSchemaInfo);
            this.inClassPollIdsColumn = addColumnDetails("inClassPollIds", "inClassPollIds", objectSchemaInfo);
            this.preClassResourceIdsColumn = addColumnDetails("preClassResourceIds", "preClassResourceIds", objectSchemaInfo);
            this.inClassResourceIdsColumn = addColumnDetails("inClassResourceIds", "inClassResourceIds", objectSchemaInfo);
            this.preClassDiscussionIdsColumn = addColumnDetails("preClassDiscussionIds", "preClassDiscussionIds", objectSchemaInfo);
            this.inClassDiscussionIdsColumn = addColumnDetails("inClassDiscussionIds", "inClassDiscussionIds", objectSchemaInfo);
            this.preClassQueryIdsColumn = addColumnDetails("preClassQueryIds", "preClassQueryIds", objectSchemaInfo);
            this.inClassQueryIdsColumn = addColumnDetails("inClassQueryIds", "inClassQueryIds", objectSchemaInfo);
            this.reviewQueryIdsColumn = addColumnDetails("reviewQueryIds", "reviewQueryIds", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base class receives the source and the
         * mutability flag, and copy(src, this) then fills the twelve keys, so the new instance
         * starts out with exactly the source's keys.
         */
        FCMNotifyClassObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance carrying this one's twelve keys with the requested
         * mutability. The keys are plain long fields copied by value, so a later change to one
         * instance's keys does not show in the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FCMNotifyClassObjectColumnInfo(this, mutable);
        }

        /**
         * Copies all twelve keys field by field from one instance to another. Both arguments are
         * cast to this class, so column info of any other model makes the cast throw
         * ClassCastException before a single key is written.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FCMNotifyClassObjectColumnInfo src = (FCMNotifyClassObjectColumnInfo) rawSrc;
            final FCMNotifyClassObjectColumnInfo dst = (FCMNotifyClassObjectColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.preClassQuizIdsColumn = src.preClassQuizIdsColumn;
            dst.inClassQuizIdsColumn = src.inClassQuizIdsColumn;
            dst.preClassPollIdsColumn = src.preClassPollIdsColumn;
            dst.inClassPollIdsColumn = src.inClassPollIdsColumn;
            dst.preClassResourceIdsColumn = src.preClassResourceIdsColumn;
            dst.inClassResourceIdsColumn = src.inClassResourceIdsColumn;
            dst.preClassDiscussionIdsColumn = src.preClassDiscussionIdsColumn;
            dst.inClassDiscussionIdsColumn = src.inClassDiscussionIdsColumn;
            dst.preClassQueryIdsColumn = src.preClassQueryIdsColumn;
            dst.inClassQueryIdsColumn = src.inClassQueryIdsColumn;
            dst.reviewQueryIdsColumn = src.reviewQueryIdsColumn;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller receives the same description instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row this proxy is bound to. Only realm$injectObjectContext assigns it,
     * and every accessor reads it, so it stays null until injection has run.
     */
    private FCMNotifyClassObjectColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded field names of this proxy. The field has no
     * initializer, so the value realm$injectObjectContext assigns stays in place. The constructor
     * below dereferences it and would throw NullPointerException if injection had not happened
     * before its body runs.
     */
    private ProxyState<FCMNotifyClassObject> proxyState;
    /**
     * Lazily created wrappers, one per list property. Each stays null until its getter first runs
     * and is then returned by every later call. The setters never reset them: they write through a
     * fresh OsList on the same row column the cached wrapper was built from.
     */
    private RealmList<FCMObjectIds> preClassQuizIdsRealmList;
    private RealmList<FCMObjectIds> inClassQuizIdsRealmList;
    private RealmList<FCMObjectIds> preClassPollIdsRealmList;
    private RealmList<FCMObjectIds> inClassPollIdsRealmList;
    private RealmList<FCMObjectIds> preClassResourceIdsRealmList;
    private RealmList<FCMObjectIds> inClassResourceIdsRealmList;
    private RealmList<FCMObjectIds> preClassDiscussionIdsRealmList;
    private RealmList<FCMObjectIds> inClassDiscussionIdsRealmList;
    private RealmList<FCMObjectIds> preClassQueryIdsRealmList;
    private RealmList<FCMObjectIds> inClassQueryIdsRealmList;
    private RealmList<FCMObjectIds> reviewQueryIdsRealmList;

    /**
     * Ends the construction phase that the setters check with isUnderConstruction. During that
     * phase default values pass through the accept-default and exclusion rules, and realmSet$_id
     * ignores its argument. After it, realmSet$_id throws and the list setters write straight to
     * the row. proxyState must already be set at this point, which is why every creation path in
     * this class fills the object context before it calls new.
     */
    com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to its row. The early return keeps the first binding when the method is
     * called again. Otherwise it copies the realm, row, column info, default-value flag and
     * excluded field names from BaseRealm.objectContext, which must already hold them. Every
     * creation path in this class sets that context right before constructing a proxy and clears
     * it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this model's column info. The callers here take it
        // from realm.getSchema().getColumnInfo(FCMNotifyClassObject.class) or from a parameter of
        // the matching type.
        this.columnInfo = (FCMNotifyClassObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FCMNotifyClassObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the binding to code outside the instance. The list setters read a linked object's
     * row key through it, and copyOrUpdate, insert and insertOrUpdate use it to compare an
     * object's realm path and thread with the target realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks that the realm can still be used before it touches the row, then reads _id from its
     * column. The result can be null, because the schema declares the key as not required.
     */
    @Override
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * The primary key is fixed when the row is created, through createObjectInternal,
     * builder.addString or createRowWithPrimaryKey. A value the model's initializer assigns during
     * construction is therefore dropped here.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction every call throws RealmException, even when the new value equals the
        // stored one, since no comparison is made. The validity check runs first, so a closed or
        // unusable realm reports that condition instead.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key field '_id' cannot be changed after object was created.
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    /**
     * Returns a live view of the preClassQuizIds link list. For a bound proxy it is never null,
     * because an empty stored list still yields a wrapper.
     */
    @Override
    public RealmList<FCMObjectIds> realmGet$preClassQuizIds() {
        // The validity check runs on every call, including the ones that return the cached
        // wrapper, so a closed realm is reported here and not later on first use of the list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (preClassQuizIdsRealmList != null) {
            return preClassQuizIdsRealmList;
        } else {
            // On the first call the row's OsList for this column is wrapped together with the
            // element class and the realm. The wrapper is kept in the field, so later calls skip
            // this step.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preClassQuizIdsColumn);
            preClassQuizIdsRealmList = new RealmList<FCMObjectIds>(FCMObjectIds.class, osList, proxyState.getRealm$realm());
            return preClassQuizIdsRealmList;
        }
    }

    /**
     * Replaces the whole preClassQuizIds list on the row. During construction the default-value
     * rules below may return early, or may first move unmanaged elements into the realm. Outside
     * construction the row's list is either overwritten index by index or emptied and rebuilt, and
     * null leaves it empty.
     */
    @Override
    public void realmSet$preClassQuizIds(RealmList<FCMObjectIds> value) {
        if (proxyState.isUnderConstruction()) {
            // The default-value flag is false whenever a proxy is bound to an existing row (update
            // paths, newProxyInstance). A default list set by the model's constructor therefore
            // cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import lists the properties its input carries, and those are filled right
            // after creation, so a construction-time default is skipped for them.
            if (proxyState.getExcludeFields$realm().contains("preClassQuizIds")) {
                return;
            }
            // A default list that is not managed is rebuilt in the same order. Null and already
            // managed elements are kept as they are, and the rest are copied with copyToRealm. For
            // example, [managed A, new B] becomes [A, managed copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FCMObjectIds> original = value;
                value = new RealmList<FCMObjectIds>();
                for (FCMObjectIds item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A fresh OsList for the column is fetched here instead of using the cached wrapper; both
        // refer to the same stored list.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preClassQuizIdsColumn);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Worked case: the stored list holds 3 links and value holds 3 elements. Indices 0, 1
            // and 2 are overwritten with the elements' row keys, nothing is removed, and the list
            // still holds 3 links.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                // checkValidObject vets each element before the cast reads its row key. Outside
                // construction the incoming list is not converted, so its elements are expected to
                // be managed objects of this realm.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // This branch handles null or a different length. Worked case: with 3 stored and 5
            // given, the list is emptied and 5 keys are appended. With null given, the list is
            // emptied and the method returns, so the property reads back as an empty list, not
            // null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy wrapper scheme as realmGet$preClassQuizIds, for the inClassQuizIds column. The
     * cache belongs to the proxy instance, so two proxies of the same row each build their own
     * wrapper over the same stored list.
     */
    @Override
    public RealmList<FCMObjectIds> realmGet$inClassQuizIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (inClassQuizIdsRealmList != null) {
            return inClassQuizIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inClassQuizIdsColumn);
            inClassQuizIdsRealmList = new RealmList<FCMObjectIds>(FCMObjectIds.class, osList, proxyState.getRealm$realm());
            return inClassQuizIdsRealmList;
        }
    }

    /**
     * Replaces inClassQuizIds under the same rules as realmSet$preClassQuizIds. Construction-time
     * defaults honour the accept flag and the exclusion list; afterwards equal lengths are
     * overwritten in place, and any other length or null empties the list first.
     */
    @Override
    public void realmSet$inClassQuizIds(RealmList<FCMObjectIds> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inClassQuizIds")) {
                return;
            }
            // Elements of an unmanaged default list are moved into the realm one at a time.
            // copyToRealm returns the managed counterpart, and that counterpart is stored in place
            // of the original element.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FCMObjectIds> original = value;
                value = new RealmList<FCMObjectIds>();
                for (FCMObjectIds item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inClassQuizIdsColumn);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // Example: stored [A, B], given [B, A]. The sizes match, so index 0 becomes B and
            // index 1 becomes A, and at no point is the list empty.
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: stored 2 links, given an empty list rather than null. The sizes differ, so
            // the list is emptied, the null test passes and the loop adds nothing.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the preClassPollIds column the same way as the other list getters. The wrapper
     * reflects the stored list, so links written through the setter or other code show up in it.
     */
    @Override
    public RealmList<FCMObjectIds> realmGet$preClassPollIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (preClassPollIdsRealmList != null) {
            return preClassPollIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preClassPollIdsColumn);
            preClassPollIdsRealmList = new RealmList<FCMObjectIds>(FCMObjectIds.class, osList, proxyState.getRealm$realm());
            return preClassPollIdsRealmList;
        }
    }

    /**
     * Replaces preClassPollIds. The branch choice depends only on the two sizes and on null, not
     * on the elements themselves.
     */
    @Override
    public void realmSet$preClassPollIds(RealmList<FCMObjectIds> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("preClassPollIds")) {
                return;
            }
            // Only an unmanaged list is converted. A managed list, for instance one taken from
            // another proxy's getter, is used as given.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FCMObjectIds> original = value;
                value = new RealmList<FCMObjectIds>();
                for (FCMObjectIds item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preClassPollIdsColumn);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Worked case: stored 1 link, given 2 elements. The one link is removed, then both new
            // keys are appended in the order of value.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the inClassPollIds column. Each call repeats the validity check before
     * returning the cached or newly built wrapper.
     */
    @Override
    public RealmList<FCMObjectIds> realmGet$inClassPollIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (inClassPollIdsRealmList != null) {
            return inClassPollIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inClassPollIdsColumn);
            inClassPollIdsRealmList = new RealmList<FCMObjectIds>(FCMObjectIds.class, osList, proxyState.getRealm$realm());
            return inClassPollIdsRealmList;
        }
    }

    /**
     * Replaces inClassPollIds. If construction is still running and the default-value flag is off,
     * the method returns before the validity check and the row is left untouched.
     */
    @Override
    public void realmSet$inClassPollIds(RealmList<FCMObjectIds> value) {
        if (proxyState.isUnderConstruction()) {
            // Example: a proxy built by newProxyInstance for an existing row has the flag off, so
            // any inClassPollIds default from the model initializer is discarded here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inClassPollIds")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FCMObjectIds> original = value;
                value = new RealmList<FCMObjectIds>();
                for (FCMObjectIds item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inClassPollIdsColumn);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // In-place writes keep every position; index i of the stored list ends up with the
                // key of value.get(i).
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null test, so null and a size mismatch both start from an
            // empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the preClassResourceIds column, once per proxy instance.
     */
    @Override
    public RealmList<FCMObjectIds> realmGet$preClassResourceIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (preClassResourceIdsRealmList != null) {
            return preClassResourceIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preClassResourceIdsColumn);
            preClassResourceIdsRealmList = new RealmList<FCMObjectIds>(FCMObjectIds.class, osList, proxyState.getRealm$realm());
            return preClassResourceIdsRealmList;
        }
    }

    /**
     * Replaces preClassResourceIds. The exclusion check matters for JSON input:
     * createOrUpdateUsingJsonObject adds "preClassResourceIds" to the exclusions when its JSON has
     * that key, and fills the list itself afterwards.
     */
    @Override
    public void realmSet$preClassResourceIds(RealmList<FCMObjectIds> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The name tested must match the property name used in the JSON import's exclusion
            // list, or the default would be applied and then replaced.
            if (proxyState.getExcludeFields$realm().contains("preClassResourceIds")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FCMObjectIds> original = value;
                value = new RealmList<FCMObjectIds>();
                for (FCMObjectIds item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preClassResourceIdsColumn);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Worked case: stored 4, given 1. All four links are removed and one is appended,
            // leaving a list of 1.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the inClassResourceIds column.
     */
    @Override
    public RealmList<FCMObjectIds> realmGet$inClassResourceIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (inClassResourceIdsRealmList != null) {
            return inClassResourceIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inClassResourceIdsColumn);
            inClassResourceIdsRealmList = new RealmList<FCMObjectIds>(FCMObjectIds.class, osList, proxyState.getRealm$realm());
            return inClassResourceIdsRealmList;
        }
    }

    /**
     * Replaces inClassResourceIds using the same construction-time and size-based rules as the
     * other list setters.
     */
    @Override
    public void realmSet$inClassResourceIds(RealmList<FCMObjectIds> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inClassResourceIds")) {
                return;
            }
            // A null element in an unmanaged default list is kept as null in the rebuilt list;
            // only non-null unmanaged elements go through copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FCMObjectIds> original = value;
                value = new RealmList<FCMObjectIds>();
                for (FCMObjectIds item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inClassResourceIdsColumn);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each element's row key is read through its proxyState, which is why the element
                // must be a RealmObjectProxy by this point.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For a null value the method returns right after emptying the list, so nothing is
            // appended.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the preClassDiscussionIds column.
     */
    @Override
    public RealmList<FCMObjectIds> realmGet$preClassDiscussionIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (preClassDiscussionIdsRealmList != null) {
            return preClassDiscussionIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preClassDiscussionIdsColumn);
            preClassDiscussionIdsRealmList = new RealmList<FCMObjectIds>(FCMObjectIds.class, osList, proxyState.getRealm$realm());
            return preClassDiscussionIdsRealmList;
        }
    }

    /**
     * Replaces preClassDiscussionIds. Outside construction a managed list from elsewhere is
     * written as given, each element's key going into the matching position.
     */
    @Override
    public void realmSet$preClassDiscussionIds(RealmList<FCMObjectIds> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("preClassDiscussionIds")) {
                return;
            }
            // The conversion happens only while construction is running; the check on
            // value.isManaged() keeps an already managed list from being copied.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FCMObjectIds> original = value;
                value = new RealmList<FCMObjectIds>();
                for (FCMObjectIds item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preClassDiscussionIdsColumn);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Worked case: stored 0, given 3. The sizes differ, removeAll on an empty list removes
            // nothing, and 3 keys are appended.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the inClassDiscussionIds column.
     */
    @Override
    public RealmList<FCMObjectIds> realmGet$inClassDiscussionIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (inClassDiscussionIdsRealmList != null) {
            return inClassDiscussionIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inClassDiscussionIdsColumn);
            inClassDiscussionIdsRealmList = new RealmList<FCMObjectIds>(FCMObjectIds.class, osList, proxyState.getRealm$realm());
            return inClassDiscussionIdsRealmList;
        }
    }

    /**
     * Replaces inClassDiscussionIds under the shared list-setter rules: defaults are filtered
     * during construction, and the stored list is rewritten in place or rebuilt afterwards.
     */
    @Override
    public void realmSet$inClassDiscussionIds(RealmList<FCMObjectIds> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inClassDiscussionIds")) {
                return;
            }
            // Only elements that are neither null nor managed are copied, so mixing managed and
            // unmanaged elements in one default list is accepted.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FCMObjectIds> original = value;
                value = new RealmList<FCMObjectIds>();
                for (FCMObjectIds item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inClassDiscussionIdsColumn);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptying then appending rebuilds the list in the order of value; positions are not
            // kept from the old list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the preClassQueryIds column.
     */
    @Override
    public RealmList<FCMObjectIds> realmGet$preClassQueryIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (preClassQueryIdsRealmList != null) {
            return preClassQueryIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preClassQueryIdsColumn);
            preClassQueryIdsRealmList = new RealmList<FCMObjectIds>(FCMObjectIds.class, osList, proxyState.getRealm$realm());
            return preClassQueryIdsRealmList;
        }
    }

    /**
     * Replaces preClassQueryIds; the same rules apply as for the other ten list setters.
     */
    @Override
    public void realmSet$preClassQueryIds(RealmList<FCMObjectIds> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("preClassQueryIds")) {
                return;
            }
            // The rebuilt list replaces value only inside this method; the caller's original list
            // is left as it was.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FCMObjectIds> original = value;
                value = new RealmList<FCMObjectIds>();
                for (FCMObjectIds item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preClassQueryIdsColumn);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Worked case: stored 5, given null. The list is emptied and the method returns, and
            // the getter then reports size 0.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the inClassQueryIds column.
     */
    @Override
    public RealmList<FCMObjectIds> realmGet$inClassQueryIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (inClassQueryIdsRealmList != null) {
            return inClassQueryIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inClassQueryIdsColumn);
            inClassQueryIdsRealmList = new RealmList<FCMObjectIds>(FCMObjectIds.class, osList, proxyState.getRealm$realm());
            return inClassQueryIdsRealmList;
        }
    }

    /**
     * Replaces inClassQueryIds. During construction, a field name listed in the excluded set makes
     * the method return before anything is written.
     */
    @Override
    public void realmSet$inClassQueryIds(RealmList<FCMObjectIds> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inClassQueryIds")) {
                return;
            }
            // Unmanaged defaults are resolved against the realm held by proxyState, cast to Realm;
            // copyToRealm is called on that instance.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FCMObjectIds> original = value;
                value = new RealmList<FCMObjectIds>();
                for (FCMObjectIds item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inClassQueryIdsColumn);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Every branch that reaches this line clears the whole list, whatever it held before.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the reviewQueryIds column, the last of the eleven lists.
     */
    @Override
    public RealmList<FCMObjectIds> realmGet$reviewQueryIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reviewQueryIdsRealmList != null) {
            return reviewQueryIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reviewQueryIdsColumn);
            reviewQueryIdsRealmList = new RealmList<FCMObjectIds>(FCMObjectIds.class, osList, proxyState.getRealm$realm());
            return reviewQueryIdsRealmList;
        }
    }

    /**
     * Replaces reviewQueryIds with the same behaviour as the other list setters: the default
     * filter runs during construction, then an in-place or rebuild write follows.
     */
    @Override
    public void realmSet$reviewQueryIds(RealmList<FCMObjectIds> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reviewQueryIds")) {
                return;
            }
            // As in the other setters, each unmanaged default element is copied into the realm
            // before its key can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FCMObjectIds> original = value;
                value = new RealmList<FCMObjectIds>();
                for (FCMObjectIds item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reviewQueryIdsColumn);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Worked case: stored 3, given 0 elements. The list is emptied and nothing is
            // appended.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: internal name FCMNotifyClassObject, 12 persisted
     * properties and 0 computed ones, matching the twelve columns FCMNotifyClassObjectColumnInfo
     * registers. Only _id is a plain property; the other eleven are link lists.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FCMNotifyClassObject", false, 12, 0);
        // primary key, not indexed, not required
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, false);
        // Each list property links to the class named FCMObjectIds. The eleven lines differ only
        // in the property name, and their order matches the field order in the column-info class.
        builder.addPersistedLinkProperty("", "preClassQuizIds", RealmFieldType.LIST, "FCMObjectIds");
        builder.addPersistedLinkProperty("", "inClassQuizIds", RealmFieldType.LIST, "FCMObjectIds");
        builder.addPersistedLinkProperty("", "preClassPollIds", RealmFieldType.LIST, "FCMObjectIds");
        builder.addPersistedLinkProperty("", "inClassPollIds", RealmFieldType.LIST, "FCMObjectIds");
        builder.addPersistedLinkProperty("", "preClassResourceIds", RealmFieldType.LIST, "FCMObjectIds");
        builder.addPersistedLinkProperty("", "inClassResourceIds", RealmFieldType.LIST, "FCMObjectIds");
        builder.addPersistedLinkProperty("", "preClassDiscussionIds", RealmFieldType.LIST, "FCMObjectIds");
        builder.addPersistedLinkProperty("", "inClassDiscussionIds", RealmFieldType.LIST, "FCMObjectIds");
        builder.addPersistedLinkProperty("", "preClassQueryIds", RealmFieldType.LIST, "FCMObjectIds");
        builder.addPersistedLinkProperty("", "inClassQueryIds", RealmFieldType.LIST, "FCMObjectIds");
        builder.addPersistedLinkProperty("", "reviewQueryIds", RealmFieldType.LIST, "FCMObjectIds");
        return builder.build();
    }

    /**
     * Returns the description built once at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column-key table for the given schema on every call; the keys come from that
     * schema's FCMNotifyClassObject entry.
     */
    public static FCMNotifyClassObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FCMNotifyClassObjectColumnInfo(schemaInfo);
    }

    /**
     * Internal class name, the same string used for the schema lookups in this class.
     */
    public static String getSimpleClassName() {
        return "FCMNotifyClassObject";
    }

    /**
     * Holds the internal name as a compile-time constant equal to the result of
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FCMNotifyClassObject";
    }

    /**
     * Creates or updates one row from a JSONObject. With update true it first looks for a row
     * whose _id equals the JSON key and binds a proxy to it; otherwise, or when no row matches, it
     * creates a row with that key and excludes the list fields the JSON carries from default
     * values. Each list present in the JSON then replaces the stored list, its elements going
     * through the FCMObjectIds proxy's JSON import with the same update flag. Lists absent from
     * the JSON are left as they are.
     */
    @SuppressWarnings("cast")
    public static FCMNotifyClassObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity of eleven, one slot per list property; _id is never added, because the key is
        // passed to createObjectInternal separately.
        final List<String> excludeFields = new ArrayList<String>(11);
        com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(FCMNotifyClassObject.class);
            // The column key comes from the realm's schema, so the lookup uses the same key a
            // proxy bound to this realm reads through.
            long pkColumnIndex = ((FCMNotifyClassObjectColumnInfo) realm.getSchema().getColumnInfo(FCMNotifyClassObject.class)).idColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so JSON without _id searches
            // for a row whose key is null. If no such row exists, the create branch below rejects
            // the JSON for lacking the key.
            if (json.isNull("_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("_id"));
            }
            // A match gets a proxy with the default-value flag off and no excluded fields, so its
            // setters cannot reset stored lists during construction. The finally block clears the
            // context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FCMNotifyClassObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Create path, taken when update is false and also when update is true but no row has this
        // key.
        if (obj == null) {
            // Each list the JSON will supply is excluded from construction-time defaults. The
            // setters skip those fields, and the blocks below fill them after creation.
            if (json.has("preClassQuizIds")) {
                excludeFields.add("preClassQuizIds");
            }
            if (json.has("inClassQuizIds")) {
                excludeFields.add("inClassQuizIds");
            }
            if (json.has("preClassPollIds")) {
                excludeFields.add("preClassPollIds");
            }
            if (json.has("inClassPollIds")) {
                excludeFields.add("inClassPollIds");
            }
            if (json.has("preClassResourceIds")) {
                excludeFields.add("preClassResourceIds");
            }
            if (json.has("inClassResourceIds")) {
                excludeFields.add("inClassResourceIds");
            }
            if (json.has("preClassDiscussionIds")) {
                excludeFields.add("preClassDiscussionIds");
            }
            if (json.has("inClassDiscussionIds")) {
                excludeFields.add("inClassDiscussionIds");
            }
            if (json.has("preClassQueryIds")) {
                excludeFields.add("preClassQueryIds");
            }
            if (json.has("inClassQueryIds")) {
                excludeFields.add("inClassQueryIds");
            }
            if (json.has("reviewQueryIds")) {
                excludeFields.add("reviewQueryIds");
            }

            // Check for the presence of the primary key. It is possible for the primary key
            // to be null
            if (!json.has("_id")) {
                // Thrown before any row is created, so a JSON object without _id leaves the table
                // unchanged.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }

            if (json.isNull("_id")) {
                // A JSON null key creates a row whose primary key is null, which the schema allows
                // because _id is not required.
                obj = (io.realm.com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy) realm.createObjectInternal(FCMNotifyClassObject.class, null, true, excludeFields);
            } else {
                // This path passes true as the third argument, while the update path binds its
                // proxy with the default-value flag false.
                obj = (io.realm.com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy) realm.createObjectInternal(FCMNotifyClassObject.class, json.getString("_id"), true, excludeFields);
            }
        }
        // Three outcomes per list: an absent key leaves the stored list as is, a JSON null empties
        // it through the setter, and an array replaces it. Example: an update with
        // {"_id":"x","preClassQuizIds":[{...},{...}]} on an existing row empties that list and
        // appends two elements, while the other ten lists keep their links.
        if (json.has("preClassQuizIds")) {
            if (json.isNull("preClassQuizIds")) {
                obj.realmSet$preClassQuizIds(null);
            } else {
                // Cleared through the cached wrapper. The getter returns that same wrapper each
                // time, so the adds in the loop append to the list cleared here.
                obj.realmGet$preClassQuizIds().clear();
                JSONArray array = json.getJSONArray("preClassQuizIds");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, because getJSONObject throws
                    // JSONException otherwise. It is created or updated as an FCMObjectIds row
                    // before being linked.
                    FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$preClassQuizIds().add(item);
                }
            }
        }
        // inClassQuizIds follows the same three-way rule. Elements are appended in array order, so
        // index i of the stored list comes from index i of the JSON array.
        if (json.has("inClassQuizIds")) {
            if (json.isNull("inClassQuizIds")) {
                obj.realmSet$inClassQuizIds(null);
            } else {
                obj.realmGet$inClassQuizIds().clear();
                JSONArray array = json.getJSONArray("inClassQuizIds");
                for (int i = 0; i < array.length(); i++) {
                    FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$inClassQuizIds().add(item);
                }
            }
        }
        // For preClassPollIds an empty JSON array still counts as present: the list is cleared and
        // nothing is appended, so it ends up empty rather than untouched.
        if (json.has("preClassPollIds")) {
            if (json.isNull("preClassPollIds")) {
                obj.realmSet$preClassPollIds(null);
            } else {
                obj.realmGet$preClassPollIds().clear();
                JSONArray array = json.getJSONArray("preClassPollIds");
                for (int i = 0; i < array.length(); i++) {
                    FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$preClassPollIds().add(item);
                }
            }
        }
        // A JSON null for inClassPollIds reaches the setter after construction has finished, so
        // the setter empties the row's list and returns.
        if (json.has("inClassPollIds")) {
            if (json.isNull("inClassPollIds")) {
                obj.realmSet$inClassPollIds(null);
            } else {
                obj.realmGet$inClassPollIds().clear();
                JSONArray array = json.getJSONArray("inClassPollIds");
                for (int i = 0; i < array.length(); i++) {
                    FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$inClassPollIds().add(item);
                }
            }
        }
        // If an element of preClassResourceIds fails to parse, the exception leaves the loop after
        // the clear, with only the elements before it appended at that point.
        if (json.has("preClassResourceIds")) {
            if (json.isNull("preClassResourceIds")) {
                obj.realmSet$preClassResourceIds(null);
            } else {
                obj.realmGet$preClassResourceIds().clear();
                JSONArray array = json.getJSONArray("preClassResourceIds");
                for (int i = 0; i < array.length(); i++) {
                    FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$preClassResourceIds().add(item);
                }
            }
        }
        // inClassResourceIds elements pass through the FCMObjectIds import with the caller's
        // update flag, so that import decides whether an element with a known key is reused or
        // created.
        if (json.has("inClassResourceIds")) {
            if (json.isNull("inClassResourceIds")) {
                obj.realmSet$inClassResourceIds(null);
            } else {
                obj.realmGet$inClassResourceIds().clear();
                JSONArray array = json.getJSONArray("inClassResourceIds");
                for (int i = 0; i < array.length(); i++) {
                    FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$inClassResourceIds().add(item);
                }
            }
        }
        // preClassDiscussionIds is handled exactly like the lists above; the getter is called on
        // every iteration and returns the same cached wrapper each time.
        if (json.has("preClassDiscussionIds")) {
            if (json.isNull("preClassDiscussionIds")) {
                obj.realmSet$preClassDiscussionIds(null);
            } else {
                obj.realmGet$preClassDiscussionIds().clear();
                JSONArray array = json.getJSONArray("preClassDiscussionIds");
                for (int i = 0; i < array.length(); i++) {
                    FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$preClassDiscussionIds().add(item);
                }
            }
        }
        // inClassDiscussionIds: a key whose value is neither null nor an array makes getJSONArray
        // throw JSONException.
        if (json.has("inClassDiscussionIds")) {
            if (json.isNull("inClassDiscussionIds")) {
                obj.realmSet$inClassDiscussionIds(null);
            } else {
                obj.realmGet$inClassDiscussionIds().clear();
                JSONArray array = json.getJSONArray("inClassDiscussionIds");
                for (int i = 0; i < array.length(); i++) {
                    FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$inClassDiscussionIds().add(item);
                }
            }
        }
        // preClassQueryIds follows the same absent, null or array rule.
        if (json.has("preClassQueryIds")) {
            if (json.isNull("preClassQueryIds")) {
                obj.realmSet$preClassQueryIds(null);
            } else {
                obj.realmGet$preClassQueryIds().clear();
                JSONArray array = json.getJSONArray("preClassQueryIds");
                for (int i = 0; i < array.length(); i++) {
                    FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$preClassQueryIds().add(item);
                }
            }
        }
        // inClassQueryIds follows the same absent, null or array rule; its elements keep their
        // array order.
        if (json.has("inClassQueryIds")) {
            if (json.isNull("inClassQueryIds")) {
                obj.realmSet$inClassQueryIds(null);
            } else {
                obj.realmGet$inClassQueryIds().clear();
                JSONArray array = json.getJSONArray("inClassQueryIds");
                for (int i = 0; i < array.length(); i++) {
                    FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$inClassQueryIds().add(item);
                }
            }
        }
        // reviewQueryIds is the last list handled; the order of these eleven blocks has no effect
        // on the result, since each touches only its own column.
        if (json.has("reviewQueryIds")) {
            if (json.isNull("reviewQueryIds")) {
                obj.realmSet$reviewQueryIds(null);
            } else {
                obj.realmGet$reviewQueryIds().clear();
                JSONArray array = json.getJSONArray("reviewQueryIds");
                for (int i = 0; i < array.length(); i++) {
                    FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$reviewQueryIds().add(item);
                }
            }
        }
        // obj is never null here: either a row matched, or one of the createObjectInternal calls
        // assigned it, or an exception was thrown.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain FCMNotifyClassObject and stores it with
     * copyToRealmOrUpdate, so a row with the same _id is updated and a new row is created
     * otherwise. Keys may come in any order, unknown keys are skipped, and the presence of the
     * primary key is checked only once the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static FCMNotifyClassObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when _id is seen, whether its value is a string or null, and checked after the
        // closing brace.
        boolean jsonHasPrimaryKey = false;
        // Created with the model's own constructor, not as a proxy, so the realmSet$ and realmGet$
        // calls in this method resolve to the model class and touch no row.
        final FCMNotifyClassObject obj = new FCMNotifyClassObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // android.util.JsonReader.nextString also returns a number token as its text,
                    // so a numeric _id is stored as a string.
                    obj.realmSet$_id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so that the next nextName call sees the
                    // following key.
                    reader.skipValue();
                    obj.realmSet$_id(null);
                }
                // A repeated _id key simply overwrites the earlier value; the last one read wins.
                jsonHasPrimaryKey = true;
            } else if (name.equals("preClassQuizIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null list is stored as null on the plain object.
                    obj.realmSet$preClassQuizIds(null);
                } else {
                    // A fresh list is set first so the getter calls in the loop return it. Each
                    // element is read by the FCMObjectIds proxy's stream import from the same
                    // reader, and each call must consume exactly one element for hasNext to see
                    // the next one.
                    obj.realmSet$preClassQuizIds(new RealmList<FCMObjectIds>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$preClassQuizIds().add(item);
                    }
                    // endArray requires the reader to sit at the array's closing bracket, which
                    // holds only if every element call consumed its whole object.
                    reader.endArray();
                }
            } else if (name.equals("inClassQuizIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$inClassQuizIds(null);
                } else {
                    // A second inClassQuizIds key in the same object replaces the list built for
                    // the first one, because a new RealmList is set each time.
                    obj.realmSet$inClassQuizIds(new RealmList<FCMObjectIds>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$inClassQuizIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("preClassPollIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$preClassPollIds(null);
                } else {
                    // preClassPollIds is read the same way: a null token gives null, and an array
                    // gives a fresh list filled in stream order.
                    obj.realmSet$preClassPollIds(new RealmList<FCMObjectIds>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$preClassPollIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("inClassPollIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$inClassPollIds(null);
                } else {
                    // inClassPollIds: an empty array yields an empty, non-null list on the plain
                    // object.
                    obj.realmSet$inClassPollIds(new RealmList<FCMObjectIds>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$inClassPollIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("preClassResourceIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$preClassResourceIds(null);
                } else {
                    // preClassResourceIds elements are added in the order they appear in the
                    // stream.
                    obj.realmSet$preClassResourceIds(new RealmList<FCMObjectIds>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$preClassResourceIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("inClassResourceIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$inClassResourceIds(null);
                } else {
                    // inClassResourceIds is parsed with the same begin/loop/end pattern.
                    obj.realmSet$inClassResourceIds(new RealmList<FCMObjectIds>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$inClassResourceIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("preClassDiscussionIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$preClassDiscussionIds(null);
                } else {
                    // preClassDiscussionIds is parsed with the same pattern; an error thrown
                    // inside an element leaves the reader mid-array.
                    obj.realmSet$preClassDiscussionIds(new RealmList<FCMObjectIds>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$preClassDiscussionIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("inClassDiscussionIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$inClassDiscussionIds(null);
                } else {
                    // inClassDiscussionIds is parsed with the same pattern.
                    obj.realmSet$inClassDiscussionIds(new RealmList<FCMObjectIds>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$inClassDiscussionIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("preClassQueryIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$preClassQueryIds(null);
                } else {
                    // preClassQueryIds is parsed with the same pattern.
                    obj.realmSet$preClassQueryIds(new RealmList<FCMObjectIds>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$preClassQueryIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("inClassQueryIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$inClassQueryIds(null);
                } else {
                    // inClassQueryIds is parsed with the same pattern.
                    obj.realmSet$inClassQueryIds(new RealmList<FCMObjectIds>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$inClassQueryIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("reviewQueryIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$reviewQueryIds(null);
                } else {
                    // reviewQueryIds is parsed with the same pattern, the last list property.
                    obj.realmSet$reviewQueryIds(new RealmList<FCMObjectIds>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$reviewQueryIds().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their value, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the stream is already past this object when the exception is
        // thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // Returns the managed object from copyToRealmOrUpdate, not obj; the plain object built
        // above is not itself bound to a row.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Creates a proxy bound to the given row using the thread's object context.
    static com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Bound with the default-value flag off and no excluded fields, so a proxy built here
        // never writes defaults into the row it wraps.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FCMNotifyClassObject.class), false, Collections.<String>emptyList());
        io.realm.com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy obj = new io.realm.com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy();
        // Cleared right after construction, so the next proxy created from this context cannot
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Makes object a managed FCMNotifyClassObject in realm. An unfrozen object already managed by
     * a realm at the same path is returned as is, and one from another thread is rejected. When
     * update is true and a row for its _id exists, update overwrites that row; in every other case
     * copy creates a new row. cache maps each source object to its result for the whole operation,
     * nested FCMObjectIds copies included.
     */
    public static FCMNotifyClassObject copyOrUpdate(Realm realm, FCMNotifyClassObjectColumnInfo columnInfo, FCMNotifyClassObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // This check comes before the path comparison, so a same-path object from another
                // thread throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file means the object already lives here; nothing is copied or written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object met earlier in the same operation, for example through a link list, maps to
        // the result already made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FCMNotifyClassObject) cachedRealmObject;
        }

        FCMNotifyClassObject realmObject = null;
        // canUpdate starts as update and drops to false when no row has this key, which sends the
        // call to copy. The original update flag is still passed on there for the linked elements.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FCMNotifyClassObject.class);
            long pkColumnIndex = columnInfo.idColumn;
            String value = object.realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            // A null _id is looked up as a null key, matching the nullable primary key.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Cached before update runs, so a link back to object reached while converting
                    // lists resolves to this proxy instead of starting another copy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and key "k" present means update rewrites row "k". update true and
        // "k" absent means copy creates row "k" and passes true down. update false goes to copy
        // straight away.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Writes the values of newObject onto the existing row of realmObject.
    static FCMNotifyClassObject update(Realm realm, FCMNotifyClassObjectColumnInfo columnInfo, FCMNotifyClassObject realmObject, FCMNotifyClassObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites every column of realmObject's row from newObject. All twelve values are
        // queued on an OsObjectBuilder and written by one updateExistingTopLevelObject call, and
        // the flags set is handed to the builder.
        Table table = realm.getTable(FCMNotifyClassObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key queued here is the same value copyOrUpdate used to find the row.
        builder.addString(columnInfo.idColumn, newObject.realmGet$_id());

        // Each list is rebuilt as a list of managed elements before being queued: results already
        // in cache are reused, and every other element goes through the FCMObjectIds copyOrUpdate.
        RealmList<FCMObjectIds> preClassQuizIdsUnmanagedList = newObject.realmGet$preClassQuizIds();
        if (preClassQuizIdsUnmanagedList != null) {
            RealmList<FCMObjectIds> preClassQuizIdsManagedCopy = new RealmList<FCMObjectIds>();
            for (int i = 0; i < preClassQuizIdsUnmanagedList.size(); i++) {
                FCMObjectIds preClassQuizIdsItem = preClassQuizIdsUnmanagedList.get(i);
                FCMObjectIds cachepreClassQuizIds = (FCMObjectIds) cache.get(preClassQuizIdsItem);
                if (cachepreClassQuizIds != null) {
                    preClassQuizIdsManagedCopy.add(cachepreClassQuizIds);
                } else {
                    // The flag passed for elements is true, which matches the caller's, since
                    // update runs only when that flag was true.
                    preClassQuizIdsManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), preClassQuizIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.preClassQuizIdsColumn, preClassQuizIdsManagedCopy);
        } else {
            // A null list on newObject is queued as an empty list, so the stored list ends up
            // empty rather than kept.
            builder.addObjectList(columnInfo.preClassQuizIdsColumn, new RealmList<FCMObjectIds>());
        }

        // Example: inClassQuizIds [X, Y] where X is in cache and Y is not. X's managed result is
        // reused, Y is copied or updated, and the queued list is [X', Y'] in that order.
        RealmList<FCMObjectIds> inClassQuizIdsUnmanagedList = newObject.realmGet$inClassQuizIds();
        if (inClassQuizIdsUnmanagedList != null) {
            RealmList<FCMObjectIds> inClassQuizIdsManagedCopy = new RealmList<FCMObjectIds>();
            for (int i = 0; i < inClassQuizIdsUnmanagedList.size(); i++) {
                FCMObjectIds inClassQuizIdsItem = inClassQuizIdsUnmanagedList.get(i);
                FCMObjectIds cacheinClassQuizIds = (FCMObjectIds) cache.get(inClassQuizIdsItem);
                if (cacheinClassQuizIds != null) {
                    inClassQuizIdsManagedCopy.add(cacheinClassQuizIds);
                } else {
                    inClassQuizIdsManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), inClassQuizIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.inClassQuizIdsColumn, inClassQuizIdsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.inClassQuizIdsColumn, new RealmList<FCMObjectIds>());
        }

        // preClassPollIds is converted the same way; the queued list always holds managed elements
        // only.
        RealmList<FCMObjectIds> preClassPollIdsUnmanagedList = newObject.realmGet$preClassPollIds();
        if (preClassPollIdsUnmanagedList != null) {
            RealmList<FCMObjectIds> preClassPollIdsManagedCopy = new RealmList<FCMObjectIds>();
            for (int i = 0; i < preClassPollIdsUnmanagedList.size(); i++) {
                FCMObjectIds preClassPollIdsItem = preClassPollIdsUnmanagedList.get(i);
                FCMObjectIds cachepreClassPollIds = (FCMObjectIds) cache.get(preClassPollIdsItem);
                if (cachepreClassPollIds != null) {
                    preClassPollIdsManagedCopy.add(cachepreClassPollIds);
                } else {
                    preClassPollIdsManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), preClassPollIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.preClassPollIdsColumn, preClassPollIdsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.preClassPollIdsColumn, new RealmList<FCMObjectIds>());
        }

        // inClassPollIds: an empty source list queues an empty list, the same outcome as null.
        RealmList<FCMObjectIds> inClassPollIdsUnmanagedList = newObject.realmGet$inClassPollIds();
        if (inClassPollIdsUnmanagedList != null) {
            RealmList<FCMObjectIds> inClassPollIdsManagedCopy = new RealmList<FCMObjectIds>();
            for (int i = 0; i < inClassPollIdsUnmanagedList.size(); i++) {
                FCMObjectIds inClassPollIdsItem = inClassPollIdsUnmanagedList.get(i);
                FCMObjectIds cacheinClassPollIds = (FCMObjectIds) cache.get(inClassPollIdsItem);
                if (cacheinClassPollIds != null) {
                    inClassPollIdsManagedCopy.add(cacheinClassPollIds);
                } else {
                    inClassPollIdsManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), inClassPollIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.inClassPollIdsColumn, inClassPollIdsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.inClassPollIdsColumn, new RealmList<FCMObjectIds>());
        }

        // preClassResourceIds is converted and queued with the same rules.
        RealmList<FCMObjectIds> preClassResourceIdsUnmanagedList = newObject.realmGet$preClassResourceIds();
        if (preClassResourceIdsUnmanagedList != null) {
            RealmList<FCMObjectIds> preClassResourceIdsManagedCopy = new RealmList<FCMObjectIds>();
            for (int i = 0; i < preClassResourceIdsUnmanagedList.size(); i++) {
                FCMObjectIds preClassResourceIdsItem = preClassResourceIdsUnmanagedList.get(i);
                FCMObjectIds cachepreClassResourceIds = (FCMObjectIds) cache.get(preClassResourceIdsItem);
                if (cachepreClassResourceIds != null) {
                    preClassResourceIdsManagedCopy.add(cachepreClassResourceIds);
                } else {
                    preClassResourceIdsManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), preClassResourceIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.preClassResourceIdsColumn, preClassResourceIdsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.preClassResourceIdsColumn, new RealmList<FCMObjectIds>());
        }

        // inClassResourceIds is converted and queued with the same rules.
        RealmList<FCMObjectIds> inClassResourceIdsUnmanagedList = newObject.realmGet$inClassResourceIds();
        if (inClassResourceIdsUnmanagedList != null) {
            RealmList<FCMObjectIds> inClassResourceIdsManagedCopy = new RealmList<FCMObjectIds>();
            for (int i = 0; i < inClassResourceIdsUnmanagedList.size(); i++) {
                FCMObjectIds inClassResourceIdsItem = inClassResourceIdsUnmanagedList.get(i);
                FCMObjectIds cacheinClassResourceIds = (FCMObjectIds) cache.get(inClassResourceIdsItem);
                if (cacheinClassResourceIds != null) {
                    inClassResourceIdsManagedCopy.add(cacheinClassResourceIds);
                } else {
                    inClassResourceIdsManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), inClassResourceIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.inClassResourceIdsColumn, inClassResourceIdsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.inClassResourceIdsColumn, new RealmList<FCMObjectIds>());
        }

        // preClassDiscussionIds is converted and queued with the same rules.
        RealmList<FCMObjectIds> preClassDiscussionIdsUnmanagedList = newObject.realmGet$preClassDiscussionIds();
        if (preClassDiscussionIdsUnmanagedList != null) {
            RealmList<FCMObjectIds> preClassDiscussionIdsManagedCopy = new RealmList<FCMObjectIds>();
            for (int i = 0; i < preClassDiscussionIdsUnmanagedList.size(); i++) {
                FCMObjectIds preClassDiscussionIdsItem = preClassDiscussionIdsUnmanagedList.get(i);
                FCMObjectIds cachepreClassDiscussionIds = (FCMObjectIds) cache.get(preClassDiscussionIdsItem);
                if (cachepreClassDiscussionIds != null) {
                    preClassDiscussionIdsManagedCopy.add(cachepreClassDiscussionIds);
                } else {
                    preClassDiscussionIdsManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), preClassDiscussionIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.preClassDiscussionIdsColumn, preClassDiscussionIdsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.preClassDiscussionIdsColumn, new RealmList<FCMObjectIds>());
        }

        // inClassDiscussionIds is converted and queued with the same rules.
        RealmList<FCMObjectIds> inClassDiscussionIdsUnmanagedList = newObject.realmGet$inClassDiscussionIds();
        if (inClassDiscussionIdsUnmanagedList != null) {
            RealmList<FCMObjectIds> inClassDiscussionIdsManagedCopy = new RealmList<FCMObjectIds>();
            for (int i = 0; i < inClassDiscussionIdsUnmanagedList.size(); i++) {
                FCMObjectIds inClassDiscussionIdsItem = inClassDiscussionIdsUnmanagedList.get(i);
                FCMObjectIds cacheinClassDiscussionIds = (FCMObjectIds) cache.get(inClassDiscussionIdsItem);
                if (cacheinClassDiscussionIds != null) {
                    inClassDiscussionIdsManagedCopy.add(cacheinClassDiscussionIds);
                } else {
                    inClassDiscussionIdsManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), inClassDiscussionIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.inClassDiscussionIdsColumn, inClassDiscussionIdsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.inClassDiscussionIdsColumn, new RealmList<FCMObjectIds>());
        }

        // preClassQueryIds is converted and queued with the same rules.
        RealmList<FCMObjectIds> preClassQueryIdsUnmanagedList = newObject.realmGet$preClassQueryIds();
        if (preClassQueryIdsUnmanagedList != null) {
            RealmList<FCMObjectIds> preClassQueryIdsManagedCopy = new RealmList<FCMObjectIds>();
            for (int i = 0; i < preClassQueryIdsUnmanagedList.size(); i++) {
                FCMObjectIds preClassQueryIdsItem = preClassQueryIdsUnmanagedList.get(i);
                FCMObjectIds cachepreClassQueryIds = (FCMObjectIds) cache.get(preClassQueryIdsItem);
                if (cachepreClassQueryIds != null) {
                    preClassQueryIdsManagedCopy.add(cachepreClassQueryIds);
                } else {
                    preClassQueryIdsManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), preClassQueryIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.preClassQueryIdsColumn, preClassQueryIdsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.preClassQueryIdsColumn, new RealmList<FCMObjectIds>());
        }

        // inClassQueryIds is converted and queued with the same rules.
        RealmList<FCMObjectIds> inClassQueryIdsUnmanagedList = newObject.realmGet$inClassQueryIds();
        if (inClassQueryIdsUnmanagedList != null) {
            RealmList<FCMObjectIds> inClassQueryIdsManagedCopy = new RealmList<FCMObjectIds>();
            for (int i = 0; i < inClassQueryIdsUnmanagedList.size(); i++) {
                FCMObjectIds inClassQueryIdsItem = inClassQueryIdsUnmanagedList.get(i);
                FCMObjectIds cacheinClassQueryIds = (FCMObjectIds) cache.get(inClassQueryIdsItem);
                if (cacheinClassQueryIds != null) {
                    inClassQueryIdsManagedCopy.add(cacheinClassQueryIds);
                } else {
                    inClassQueryIdsManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), inClassQueryIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.inClassQueryIdsColumn, inClassQueryIdsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.inClassQueryIdsColumn, new RealmList<FCMObjectIds>());
        }

        // reviewQueryIds is the last list queued before the single write below.
        RealmList<FCMObjectIds> reviewQueryIdsUnmanagedList = newObject.realmGet$reviewQueryIds();
        if (reviewQueryIdsUnmanagedList != null) {
            RealmList<FCMObjectIds> reviewQueryIdsManagedCopy = new RealmList<FCMObjectIds>();
            for (int i = 0; i < reviewQueryIdsUnmanagedList.size(); i++) {
                FCMObjectIds reviewQueryIdsItem = reviewQueryIdsUnmanagedList.get(i);
                FCMObjectIds cachereviewQueryIds = (FCMObjectIds) cache.get(reviewQueryIdsItem);
                if (cachereviewQueryIds != null) {
                    reviewQueryIdsManagedCopy.add(cachereviewQueryIds);
                } else {
                    reviewQueryIdsManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), reviewQueryIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.reviewQueryIdsColumn, reviewQueryIdsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.reviewQueryIdsColumn, new RealmList<FCMObjectIds>());
        }

        // This row receives nothing until this call. If converting a list throws, the queued
        // values are never written to this row, although nested copyOrUpdate calls may already
        // have written element rows.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate bound to the existing row, not newObject.
        return realmObject;
    }

    /**
     * Creates a new row for newObject and links its lists. The row is made holding only the key,
     * and its proxy is cached, before any list is processed. Each list element is taken from cache
     * or passed to the FCMObjectIds copyOrUpdate with the caller's update flag.
     */
    public static FCMNotifyClassObject copy(Realm realm, FCMNotifyClassObjectColumnInfo columnInfo, FCMNotifyClassObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns early when newObject was already copied in this operation.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (FCMNotifyClassObject) realmObjectProxy;
        }

        Table table = realm.getTable(FCMNotifyClassObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the key is queued; the lists are written afterwards through the new proxy's
        // accessors.
        builder.addString(columnInfo.idColumn, newObject.realmGet$_id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy is already bound and past construction, so its getters return live lists
        // of the new row.
        io.realm.com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // A null list on newObject leaves the new row's list as created.
        RealmList<FCMObjectIds> preClassQuizIdsList = newObject.realmGet$preClassQuizIds();
        if (preClassQuizIdsList != null) {
            RealmList<FCMObjectIds> preClassQuizIdsRealmList = realmObjectCopy.realmGet$preClassQuizIds();
            // The list is cleared before the appends, so it holds exactly the source's elements in
            // source order.
            preClassQuizIdsRealmList.clear();
            for (int i = 0; i < preClassQuizIdsList.size(); i++) {
                FCMObjectIds preClassQuizIdsItem = preClassQuizIdsList.get(i);
                FCMObjectIds cachepreClassQuizIds = (FCMObjectIds) cache.get(preClassQuizIdsItem);
                if (cachepreClassQuizIds != null) {
                    preClassQuizIdsRealmList.add(cachepreClassQuizIds);
                } else {
                    // Elements met for the first time are copied, or updated when the flag allows,
                    // and their results are added to cache for later references.
                    preClassQuizIdsRealmList.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), preClassQuizIdsItem, update, cache, flags));
                }
            }
        }

        // inClassQuizIds is copied the same way, element by element through the cache.
        RealmList<FCMObjectIds> inClassQuizIdsList = newObject.realmGet$inClassQuizIds();
        if (inClassQuizIdsList != null) {
            RealmList<FCMObjectIds> inClassQuizIdsRealmList = realmObjectCopy.realmGet$inClassQuizIds();
            inClassQuizIdsRealmList.clear();
            for (int i = 0; i < inClassQuizIdsList.size(); i++) {
                FCMObjectIds inClassQuizIdsItem = inClassQuizIdsList.get(i);
                FCMObjectIds cacheinClassQuizIds = (FCMObjectIds) cache.get(inClassQuizIdsItem);
                if (cacheinClassQuizIds != null) {
                    inClassQuizIdsRealmList.add(cacheinClassQuizIds);
                } else {
                    inClassQuizIdsRealmList.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), inClassQuizIdsItem, update, cache, flags));
                }
            }
        }

        // preClassPollIds is copied the same way.
        RealmList<FCMObjectIds> preClassPollIdsList = newObject.realmGet$preClassPollIds();
        if (preClassPollIdsList != null) {
            RealmList<FCMObjectIds> preClassPollIdsRealmList = realmObjectCopy.realmGet$preClassPollIds();
            preClassPollIdsRealmList.clear();
            for (int i = 0; i < preClassPollIdsList.size(); i++) {
                FCMObjectIds preClassPollIdsItem = preClassPollIdsList.get(i);
                FCMObjectIds cachepreClassPollIds = (FCMObjectIds) cache.get(preClassPollIdsItem);
                if (cachepreClassPollIds != null) {
                    preClassPollIdsRealmList.add(cachepreClassPollIds);
                } else {
                    preClassPollIdsRealmList.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), preClassPollIdsItem, update, cache, flags));
                }
            }
        }

        // inClassPollIds is copied the same way.
        RealmList<FCMObjectIds> inClassPollIdsList = newObject.realmGet$inClassPollIds();
        if (inClassPollIdsList != null) {
            RealmList<FCMObjectIds> inClassPollIdsRealmList = realmObjectCopy.realmGet$inClassPollIds();
            inClassPollIdsRealmList.clear();
            for (int i = 0; i < inClassPollIdsList.size(); i++) {
                FCMObjectIds inClassPollIdsItem = inClassPollIdsList.get(i);
                FCMObjectIds cacheinClassPollIds = (FCMObjectIds) cache.get(inClassPollIdsItem);
                if (cacheinClassPollIds != null) {
                    inClassPollIdsRealmList.add(cacheinClassPollIds);
                } else {
                    inClassPollIdsRealmList.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), inClassPollIdsItem, update, cache, flags));
                }
            }
        }

        // preClassResourceIds is copied the same way.
        RealmList<FCMObjectIds> preClassResourceIdsList = newObject.realmGet$preClassResourceIds();
        if (preClassResourceIdsList != null) {
            RealmList<FCMObjectIds> preClassResourceIdsRealmList = realmObjectCopy.realmGet$preClassResourceIds();
            preClassResourceIdsRealmList.clear();
            for (int i = 0; i < preClassResourceIdsList.size(); i++) {
                FCMObjectIds preClassResourceIdsItem = preClassResourceIdsList.get(i);
                FCMObjectIds cachepreClassResourceIds = (FCMObjectIds) cache.get(preClassResourceIdsItem);
                if (cachepreClassResourceIds != null) {
                    preClassResourceIdsRealmList.add(cachepreClassResourceIds);
                } else {
                    preClassResourceIdsRealmList.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), preClassResourceIdsItem, update, cache, flags));
                }
            }
        }

        // inClassResourceIds is copied the same way.
        RealmList<FCMObjectIds> inClassResourceIdsList = newObject.realmGet$inClassResourceIds();
        if (inClassResourceIdsList != null) {
            RealmList<FCMObjectIds> inClassResourceIdsRealmList = realmObjectCopy.realmGet$inClassResourceIds();
            inClassResourceIdsRealmList.clear();
            for (int i = 0; i < inClassResourceIdsList.size(); i++) {
                FCMObjectIds inClassResourceIdsItem = inClassResourceIdsList.get(i);
                FCMObjectIds cacheinClassResourceIds = (FCMObjectIds) cache.get(inClassResourceIdsItem);
                if (cacheinClassResourceIds != null) {
                    inClassResourceIdsRealmList.add(cacheinClassResourceIds);
                } else {
                    inClassResourceIdsRealmList.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), inClassResourceIdsItem, update, cache, flags));
                }
            }
        }

        // preClassDiscussionIds is copied the same way.
        RealmList<FCMObjectIds> preClassDiscussionIdsList = newObject.realmGet$preClassDiscussionIds();
        if (preClassDiscussionIdsList != null) {
            RealmList<FCMObjectIds> preClassDiscussionIdsRealmList = realmObjectCopy.realmGet$preClassDiscussionIds();
            preClassDiscussionIdsRealmList.clear();
            for (int i = 0; i < preClassDiscussionIdsList.size(); i++) {
                FCMObjectIds preClassDiscussionIdsItem = preClassDiscussionIdsList.get(i);
                FCMObjectIds cachepreClassDiscussionIds = (FCMObjectIds) cache.get(preClassDiscussionIdsItem);
                if (cachepreClassDiscussionIds != null) {
                    preClassDiscussionIdsRealmList.add(cachepreClassDiscussionIds);
                } else {
                    preClassDiscussionIdsRealmList.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), preClassDiscussionIdsItem, update, cache, flags));
                }
            }
        }

        // inClassDiscussionIds is copied the same way.
        RealmList<FCMObjectIds> inClassDiscussionIdsList = newObject.realmGet$inClassDiscussionIds();
        if (inClassDiscussionIdsList != null) {
            RealmList<FCMObjectIds> inClassDiscussionIdsRealmList = realmObjectCopy.realmGet$inClassDiscussionIds();
            inClassDiscussionIdsRealmList.clear();
            for (int i = 0; i < inClassDiscussionIdsList.size(); i++) {
                FCMObjectIds inClassDiscussionIdsItem = inClassDiscussionIdsList.get(i);
                FCMObjectIds cacheinClassDiscussionIds = (FCMObjectIds) cache.get(inClassDiscussionIdsItem);
                if (cacheinClassDiscussionIds != null) {
                    inClassDiscussionIdsRealmList.add(cacheinClassDiscussionIds);
                } else {
                    inClassDiscussionIdsRealmList.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), inClassDiscussionIdsItem, update, cache, flags));
                }
            }
        }

        // preClassQueryIds is copied the same way.
        RealmList<FCMObjectIds> preClassQueryIdsList = newObject.realmGet$preClassQueryIds();
        if (preClassQueryIdsList != null) {
            RealmList<FCMObjectIds> preClassQueryIdsRealmList = realmObjectCopy.realmGet$preClassQueryIds();
            preClassQueryIdsRealmList.clear();
            for (int i = 0; i < preClassQueryIdsList.size(); i++) {
                FCMObjectIds preClassQueryIdsItem = preClassQueryIdsList.get(i);
                FCMObjectIds cachepreClassQueryIds = (FCMObjectIds) cache.get(preClassQueryIdsItem);
                if (cachepreClassQueryIds != null) {
                    preClassQueryIdsRealmList.add(cachepreClassQueryIds);
                } else {
                    preClassQueryIdsRealmList.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), preClassQueryIdsItem, update, cache, flags));
                }
            }
        }

        // inClassQueryIds is copied the same way.
        RealmList<FCMObjectIds> inClassQueryIdsList = newObject.realmGet$inClassQueryIds();
        if (inClassQueryIdsList != null) {
            RealmList<FCMObjectIds> inClassQueryIdsRealmList = realmObjectCopy.realmGet$inClassQueryIds();
            inClassQueryIdsRealmList.clear();
            for (int i = 0; i < inClassQueryIdsList.size(); i++) {
                FCMObjectIds inClassQueryIdsItem = inClassQueryIdsList.get(i);
                FCMObjectIds cacheinClassQueryIds = (FCMObjectIds) cache.get(inClassQueryIdsItem);
                if (cacheinClassQueryIds != null) {
                    inClassQueryIdsRealmList.add(cacheinClassQueryIds);
                } else {
                    inClassQueryIdsRealmList.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), inClassQueryIdsItem, update, cache, flags));
                }
            }
        }

        // reviewQueryIds is copied the same way; it is the last list written for the new row.
        RealmList<FCMObjectIds> reviewQueryIdsList = newObject.realmGet$reviewQueryIds();
        if (reviewQueryIdsList != null) {
            RealmList<FCMObjectIds> reviewQueryIdsRealmList = realmObjectCopy.realmGet$reviewQueryIds();
            reviewQueryIdsRealmList.clear();
            for (int i = 0; i < reviewQueryIdsList.size(); i++) {
                FCMObjectIds reviewQueryIdsItem = reviewQueryIdsList.get(i);
                FCMObjectIds cachereviewQueryIds = (FCMObjectIds) cache.get(reviewQueryIdsItem);
                if (cachereviewQueryIds != null) {
                    reviewQueryIdsRealmList.add(cachereviewQueryIds);
                } else {
                    reviewQueryIdsRealmList.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), reviewQueryIdsItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy, which is also the value cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object as a brand new row without building proxies and returns its row key. A
     * managed, unfrozen object of a realm at the same path returns its own key, and nothing is
     * written. A row with the same _id already present is refused through
     * throwDuplicatePrimaryKeyException. Otherwise a row is created with the key and every
     * non-null list is appended element by element, each element inserted through the FCMObjectIds
     * insert unless cache already has its key.
     */
    public static long insert(Realm realm, FCMNotifyClassObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FCMNotifyClassObject.class);
        // Native table pointer for the static find calls below.
        long tableNativePtr = table.getNativePtr();
        FCMNotifyClassObjectColumnInfo columnInfo = (FCMNotifyClassObjectColumnInfo) realm.getSchema().getColumnInfo(FCMNotifyClassObject.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched for as a null value, since _id is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached when the key already exists; insert never overwrites an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are walked, so an element that leads back to object finds its
        // key instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<FCMObjectIds> preClassQuizIdsList = object.realmGet$preClassQuizIds();
        if (preClassQuizIdsList != null) {
            // Built on the new row's list. Nothing is removed first, so the elements are appended
            // to whatever the list holds, which for a row created just above is nothing.
            OsList preClassQuizIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassQuizIdsColumn);
            for (FCMObjectIds preClassQuizIdsItem : preClassQuizIdsList) {
                // The cache is checked first, so an element already written in this operation,
                // whether by this class or by the element class, is linked by its recorded key
                // rather than inserted again.
                Long cacheItemIndexpreClassQuizIds = cache.get(preClassQuizIdsItem);
                if (cacheItemIndexpreClassQuizIds == null) {
                    cacheItemIndexpreClassQuizIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, preClassQuizIdsItem, cache);
                }
                preClassQuizIdsOsList.addRow(cacheItemIndexpreClassQuizIds);
            }
        }

        // inClassQuizIds is appended the same way; a null list leaves the column empty.
        RealmList<FCMObjectIds> inClassQuizIdsList = object.realmGet$inClassQuizIds();
        if (inClassQuizIdsList != null) {
            OsList inClassQuizIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassQuizIdsColumn);
            for (FCMObjectIds inClassQuizIdsItem : inClassQuizIdsList) {
                Long cacheItemIndexinClassQuizIds = cache.get(inClassQuizIdsItem);
                if (cacheItemIndexinClassQuizIds == null) {
                    cacheItemIndexinClassQuizIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, inClassQuizIdsItem, cache);
                }
                inClassQuizIdsOsList.addRow(cacheItemIndexinClassQuizIds);
            }
        }

        // preClassPollIds is appended the same way.
        RealmList<FCMObjectIds> preClassPollIdsList = object.realmGet$preClassPollIds();
        if (preClassPollIdsList != null) {
            OsList preClassPollIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassPollIdsColumn);
            for (FCMObjectIds preClassPollIdsItem : preClassPollIdsList) {
                Long cacheItemIndexpreClassPollIds = cache.get(preClassPollIdsItem);
                if (cacheItemIndexpreClassPollIds == null) {
                    cacheItemIndexpreClassPollIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, preClassPollIdsItem, cache);
                }
                preClassPollIdsOsList.addRow(cacheItemIndexpreClassPollIds);
            }
        }

        // inClassPollIds is appended the same way.
        RealmList<FCMObjectIds> inClassPollIdsList = object.realmGet$inClassPollIds();
        if (inClassPollIdsList != null) {
            OsList inClassPollIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassPollIdsColumn);
            for (FCMObjectIds inClassPollIdsItem : inClassPollIdsList) {
                Long cacheItemIndexinClassPollIds = cache.get(inClassPollIdsItem);
                if (cacheItemIndexinClassPollIds == null) {
                    cacheItemIndexinClassPollIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, inClassPollIdsItem, cache);
                }
                inClassPollIdsOsList.addRow(cacheItemIndexinClassPollIds);
            }
        }

        // preClassResourceIds is appended the same way.
        RealmList<FCMObjectIds> preClassResourceIdsList = object.realmGet$preClassResourceIds();
        if (preClassResourceIdsList != null) {
            OsList preClassResourceIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassResourceIdsColumn);
            for (FCMObjectIds preClassResourceIdsItem : preClassResourceIdsList) {
                Long cacheItemIndexpreClassResourceIds = cache.get(preClassResourceIdsItem);
                if (cacheItemIndexpreClassResourceIds == null) {
                    cacheItemIndexpreClassResourceIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, preClassResourceIdsItem, cache);
                }
                preClassResourceIdsOsList.addRow(cacheItemIndexpreClassResourceIds);
            }
        }

        // inClassResourceIds is appended the same way.
        RealmList<FCMObjectIds> inClassResourceIdsList = object.realmGet$inClassResourceIds();
        if (inClassResourceIdsList != null) {
            OsList inClassResourceIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassResourceIdsColumn);
            for (FCMObjectIds inClassResourceIdsItem : inClassResourceIdsList) {
                Long cacheItemIndexinClassResourceIds = cache.get(inClassResourceIdsItem);
                if (cacheItemIndexinClassResourceIds == null) {
                    cacheItemIndexinClassResourceIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, inClassResourceIdsItem, cache);
                }
                inClassResourceIdsOsList.addRow(cacheItemIndexinClassResourceIds);
            }
        }

        // preClassDiscussionIds is appended the same way.
        RealmList<FCMObjectIds> preClassDiscussionIdsList = object.realmGet$preClassDiscussionIds();
        if (preClassDiscussionIdsList != null) {
            OsList preClassDiscussionIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassDiscussionIdsColumn);
            for (FCMObjectIds preClassDiscussionIdsItem : preClassDiscussionIdsList) {
                Long cacheItemIndexpreClassDiscussionIds = cache.get(preClassDiscussionIdsItem);
                if (cacheItemIndexpreClassDiscussionIds == null) {
                    cacheItemIndexpreClassDiscussionIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, preClassDiscussionIdsItem, cache);
                }
                preClassDiscussionIdsOsList.addRow(cacheItemIndexpreClassDiscussionIds);
            }
        }

        // inClassDiscussionIds is appended the same way.
        RealmList<FCMObjectIds> inClassDiscussionIdsList = object.realmGet$inClassDiscussionIds();
        if (inClassDiscussionIdsList != null) {
            OsList inClassDiscussionIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassDiscussionIdsColumn);
            for (FCMObjectIds inClassDiscussionIdsItem : inClassDiscussionIdsList) {
                Long cacheItemIndexinClassDiscussionIds = cache.get(inClassDiscussionIdsItem);
                if (cacheItemIndexinClassDiscussionIds == null) {
                    cacheItemIndexinClassDiscussionIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, inClassDiscussionIdsItem, cache);
                }
                inClassDiscussionIdsOsList.addRow(cacheItemIndexinClassDiscussionIds);
            }
        }

        // preClassQueryIds is appended the same way.
        RealmList<FCMObjectIds> preClassQueryIdsList = object.realmGet$preClassQueryIds();
        if (preClassQueryIdsList != null) {
            OsList preClassQueryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassQueryIdsColumn);
            for (FCMObjectIds preClassQueryIdsItem : preClassQueryIdsList) {
                Long cacheItemIndexpreClassQueryIds = cache.get(preClassQueryIdsItem);
                if (cacheItemIndexpreClassQueryIds == null) {
                    cacheItemIndexpreClassQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, preClassQueryIdsItem, cache);
                }
                preClassQueryIdsOsList.addRow(cacheItemIndexpreClassQueryIds);
            }
        }

        // inClassQueryIds is appended the same way.
        RealmList<FCMObjectIds> inClassQueryIdsList = object.realmGet$inClassQueryIds();
        if (inClassQueryIdsList != null) {
            OsList inClassQueryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassQueryIdsColumn);
            for (FCMObjectIds inClassQueryIdsItem : inClassQueryIdsList) {
                Long cacheItemIndexinClassQueryIds = cache.get(inClassQueryIdsItem);
                if (cacheItemIndexinClassQueryIds == null) {
                    cacheItemIndexinClassQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, inClassQueryIdsItem, cache);
                }
                inClassQueryIdsOsList.addRow(cacheItemIndexinClassQueryIds);
            }
        }

        // reviewQueryIds is appended the same way, the last list of the row.
        RealmList<FCMObjectIds> reviewQueryIdsList = object.realmGet$reviewQueryIds();
        if (reviewQueryIdsList != null) {
            OsList reviewQueryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reviewQueryIdsColumn);
            for (FCMObjectIds reviewQueryIdsItem : reviewQueryIdsList) {
                Long cacheItemIndexreviewQueryIds = cache.get(reviewQueryIdsItem);
                if (cacheItemIndexreviewQueryIds == null) {
                    cacheItemIndexreviewQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, reviewQueryIdsItem, cache);
                }
                reviewQueryIdsOsList.addRow(cacheItemIndexreviewQueryIds);
            }
        }

        // Returns the key of the row created above.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the same rules are applied to each object the iterator yields, with the
     * table, column keys and native pointer looked up once for the whole run.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FCMNotifyClassObject.class);
        long tableNativePtr = table.getNativePtr();
        FCMNotifyClassObjectColumnInfo columnInfo = (FCMNotifyClassObjectColumnInfo) realm.getSchema().getColumnInfo(FCMNotifyClassObject.class);
        long pkColumnIndex = columnInfo.idColumn;
        FCMNotifyClassObject object = null;
        while (objects.hasNext()) {
            object = (FCMNotifyClassObject) objects.next();
            // Objects already in cache are skipped entirely. For example, an iterator yielding P
            // twice inserts P once, and the second occurrence does nothing.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object of a realm at the same path only has its key recorded; its
                    // lists are not walked and nothing is written.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key in the table refuses the object, exactly as in the
                    // single-object insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the lists, as in the single-object form.
                cache.put(object, rowIndex);
                // The eleven list blocks below match the single-object insert, appending into the
                // new row's empty lists.
                RealmList<FCMObjectIds> preClassQuizIdsList = object.realmGet$preClassQuizIds();
                if (preClassQuizIdsList != null) {
                    OsList preClassQuizIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassQuizIdsColumn);
                    for (FCMObjectIds preClassQuizIdsItem : preClassQuizIdsList) {
                        Long cacheItemIndexpreClassQuizIds = cache.get(preClassQuizIdsItem);
                        if (cacheItemIndexpreClassQuizIds == null) {
                            cacheItemIndexpreClassQuizIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, preClassQuizIdsItem, cache);
                        }
                        preClassQuizIdsOsList.addRow(cacheItemIndexpreClassQuizIds);
                    }
                }

                RealmList<FCMObjectIds> inClassQuizIdsList = object.realmGet$inClassQuizIds();
                if (inClassQuizIdsList != null) {
                    OsList inClassQuizIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassQuizIdsColumn);
                    for (FCMObjectIds inClassQuizIdsItem : inClassQuizIdsList) {
                        Long cacheItemIndexinClassQuizIds = cache.get(inClassQuizIdsItem);
                        if (cacheItemIndexinClassQuizIds == null) {
                            cacheItemIndexinClassQuizIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, inClassQuizIdsItem, cache);
                        }
                        inClassQuizIdsOsList.addRow(cacheItemIndexinClassQuizIds);
                    }
                }

                RealmList<FCMObjectIds> preClassPollIdsList = object.realmGet$preClassPollIds();
                if (preClassPollIdsList != null) {
                    OsList preClassPollIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassPollIdsColumn);
                    for (FCMObjectIds preClassPollIdsItem : preClassPollIdsList) {
                        Long cacheItemIndexpreClassPollIds = cache.get(preClassPollIdsItem);
                        if (cacheItemIndexpreClassPollIds == null) {
                            cacheItemIndexpreClassPollIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, preClassPollIdsItem, cache);
                        }
                        preClassPollIdsOsList.addRow(cacheItemIndexpreClassPollIds);
                    }
                }

                RealmList<FCMObjectIds> inClassPollIdsList = object.realmGet$inClassPollIds();
                if (inClassPollIdsList != null) {
                    OsList inClassPollIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassPollIdsColumn);
                    for (FCMObjectIds inClassPollIdsItem : inClassPollIdsList) {
                        Long cacheItemIndexinClassPollIds = cache.get(inClassPollIdsItem);
                        if (cacheItemIndexinClassPollIds == null) {
                            cacheItemIndexinClassPollIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, inClassPollIdsItem, cache);
                        }
                        inClassPollIdsOsList.addRow(cacheItemIndexinClassPollIds);
                    }
                }

                RealmList<FCMObjectIds> preClassResourceIdsList = object.realmGet$preClassResourceIds();
                if (preClassResourceIdsList != null) {
                    OsList preClassResourceIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassResourceIdsColumn);
                    for (FCMObjectIds preClassResourceIdsItem : preClassResourceIdsList) {
                        Long cacheItemIndexpreClassResourceIds = cache.get(preClassResourceIdsItem);
                        if (cacheItemIndexpreClassResourceIds == null) {
                            cacheItemIndexpreClassResourceIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, preClassResourceIdsItem, cache);
                        }
                        preClassResourceIdsOsList.addRow(cacheItemIndexpreClassResourceIds);
                    }
                }

                RealmList<FCMObjectIds> inClassResourceIdsList = object.realmGet$inClassResourceIds();
                if (inClassResourceIdsList != null) {
                    OsList inClassResourceIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassResourceIdsColumn);
                    for (FCMObjectIds inClassResourceIdsItem : inClassResourceIdsList) {
                        Long cacheItemIndexinClassResourceIds = cache.get(inClassResourceIdsItem);
                        if (cacheItemIndexinClassResourceIds == null) {
                            cacheItemIndexinClassResourceIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, inClassResourceIdsItem, cache);
                        }
                        inClassResourceIdsOsList.addRow(cacheItemIndexinClassResourceIds);
                    }
                }

                RealmList<FCMObjectIds> preClassDiscussionIdsList = object.realmGet$preClassDiscussionIds();
                if (preClassDiscussionIdsList != null) {
                    OsList preClassDiscussionIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassDiscussionIdsColumn);
                    for (FCMObjectIds preClassDiscussionIdsItem : preClassDiscussionIdsList) {
                        Long cacheItemIndexpreClassDiscussionIds = cache.get(preClassDiscussionIdsItem);
                        if (cacheItemIndexpreClassDiscussionIds == null) {
                            cacheItemIndexpreClassDiscussionIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, preClassDiscussionIdsItem, cache);
                        }
                        preClassDiscussionIdsOsList.addRow(cacheItemIndexpreClassDiscussionIds);
                    }
                }

                RealmList<FCMObjectIds> inClassDiscussionIdsList = object.realmGet$inClassDiscussionIds();
                if (inClassDiscussionIdsList != null) {
                    OsList inClassDiscussionIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassDiscussionIdsColumn);
                    for (FCMObjectIds inClassDiscussionIdsItem : inClassDiscussionIdsList) {
                        Long cacheItemIndexinClassDiscussionIds = cache.get(inClassDiscussionIdsItem);
                        if (cacheItemIndexinClassDiscussionIds == null) {
                            cacheItemIndexinClassDiscussionIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, inClassDiscussionIdsItem, cache);
                        }
                        inClassDiscussionIdsOsList.addRow(cacheItemIndexinClassDiscussionIds);
                    }
                }

                RealmList<FCMObjectIds> preClassQueryIdsList = object.realmGet$preClassQueryIds();
                if (preClassQueryIdsList != null) {
                    OsList preClassQueryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassQueryIdsColumn);
                    for (FCMObjectIds preClassQueryIdsItem : preClassQueryIdsList) {
                        Long cacheItemIndexpreClassQueryIds = cache.get(preClassQueryIdsItem);
                        if (cacheItemIndexpreClassQueryIds == null) {
                            cacheItemIndexpreClassQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, preClassQueryIdsItem, cache);
                        }
                        preClassQueryIdsOsList.addRow(cacheItemIndexpreClassQueryIds);
                    }
                }

                RealmList<FCMObjectIds> inClassQueryIdsList = object.realmGet$inClassQueryIds();
                if (inClassQueryIdsList != null) {
                    OsList inClassQueryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassQueryIdsColumn);
                    for (FCMObjectIds inClassQueryIdsItem : inClassQueryIdsList) {
                        Long cacheItemIndexinClassQueryIds = cache.get(inClassQueryIdsItem);
                        if (cacheItemIndexinClassQueryIds == null) {
                            cacheItemIndexinClassQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, inClassQueryIdsItem, cache);
                        }
                        inClassQueryIdsOsList.addRow(cacheItemIndexinClassQueryIds);
                    }
                }

                RealmList<FCMObjectIds> reviewQueryIdsList = object.realmGet$reviewQueryIds();
                if (reviewQueryIdsList != null) {
                    OsList reviewQueryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reviewQueryIdsColumn);
                    for (FCMObjectIds reviewQueryIdsItem : reviewQueryIdsList) {
                        Long cacheItemIndexreviewQueryIds = cache.get(reviewQueryIdsItem);
                        if (cacheItemIndexreviewQueryIds == null) {
                            cacheItemIndexreviewQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, reviewQueryIdsItem, cache);
                        }
                        reviewQueryIdsOsList.addRow(cacheItemIndexreviewQueryIds);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same _id is reused instead of refused, and every list column
     * is made to equal the object's list. Elements go through the FCMObjectIds insertOrUpdate, so
     * existing element rows are updated rather than refused. A managed, unfrozen object of a realm
     * at the same path returns its key without any write.
     */
    public static long insertOrUpdate(Realm realm, FCMNotifyClassObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FCMNotifyClassObject.class);
        long tableNativePtr = table.getNativePtr();
        FCMNotifyClassObjectColumnInfo columnInfo = (FCMNotifyClassObjectColumnInfo) realm.getSchema().getColumnInfo(FCMNotifyClassObject.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when the key is missing; otherwise the found row is written over.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Each OsList is built before the object's list is read, so their sizes can be compared.
        OsList preClassQuizIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassQuizIdsColumn);
        RealmList<FCMObjectIds> preClassQuizIdsList = object.realmGet$preClassQuizIds();
        if (preClassQuizIdsList != null && preClassQuizIdsList.size() == preClassQuizIdsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = preClassQuizIdsList.size();
            // Worked case: the stored list has 2 links and the object's list has 2 elements, so
            // positions 0 and 1 are set to the elements' keys and no link is removed.
            for (int i = 0; i < objects; i++) {
                FCMObjectIds preClassQuizIdsItem = preClassQuizIdsList.get(i);
                Long cacheItemIndexpreClassQuizIds = cache.get(preClassQuizIdsItem);
                if (cacheItemIndexpreClassQuizIds == null) {
                    cacheItemIndexpreClassQuizIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassQuizIdsItem, cache);
                }
                preClassQuizIdsOsList.setRow(i, cacheItemIndexpreClassQuizIds);
            }
        } else {
            // Different size or null: the list is emptied, then refilled when the object's list is
            // non-null. A null list therefore leaves the stored list empty.
            preClassQuizIdsOsList.removeAll();
            if (preClassQuizIdsList != null) {
                for (FCMObjectIds preClassQuizIdsItem : preClassQuizIdsList) {
                    Long cacheItemIndexpreClassQuizIds = cache.get(preClassQuizIdsItem);
                    if (cacheItemIndexpreClassQuizIds == null) {
                        // Elements not yet in cache are written or updated by the FCMObjectIds
                        // insertOrUpdate, and the key it returns is linked.
                        cacheItemIndexpreClassQuizIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassQuizIdsItem, cache);
                    }
                    preClassQuizIdsOsList.addRow(cacheItemIndexpreClassQuizIds);
                }
            }
        }

        // inClassQuizIds is written the same way: in place when sizes match, otherwise emptied and
        // rebuilt.
        OsList inClassQuizIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassQuizIdsColumn);
        RealmList<FCMObjectIds> inClassQuizIdsList = object.realmGet$inClassQuizIds();
        if (inClassQuizIdsList != null && inClassQuizIdsList.size() == inClassQuizIdsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = inClassQuizIdsList.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds inClassQuizIdsItem = inClassQuizIdsList.get(i);
                Long cacheItemIndexinClassQuizIds = cache.get(inClassQuizIdsItem);
                if (cacheItemIndexinClassQuizIds == null) {
                    cacheItemIndexinClassQuizIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassQuizIdsItem, cache);
                }
                inClassQuizIdsOsList.setRow(i, cacheItemIndexinClassQuizIds);
            }
        } else {
            inClassQuizIdsOsList.removeAll();
            if (inClassQuizIdsList != null) {
                for (FCMObjectIds inClassQuizIdsItem : inClassQuizIdsList) {
                    Long cacheItemIndexinClassQuizIds = cache.get(inClassQuizIdsItem);
                    if (cacheItemIndexinClassQuizIds == null) {
                        cacheItemIndexinClassQuizIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassQuizIdsItem, cache);
                    }
                    inClassQuizIdsOsList.addRow(cacheItemIndexinClassQuizIds);
                }
            }
        }

        // preClassPollIds is written the same way.
        OsList preClassPollIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassPollIdsColumn);
        RealmList<FCMObjectIds> preClassPollIdsList = object.realmGet$preClassPollIds();
        if (preClassPollIdsList != null && preClassPollIdsList.size() == preClassPollIdsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = preClassPollIdsList.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds preClassPollIdsItem = preClassPollIdsList.get(i);
                Long cacheItemIndexpreClassPollIds = cache.get(preClassPollIdsItem);
                if (cacheItemIndexpreClassPollIds == null) {
                    cacheItemIndexpreClassPollIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassPollIdsItem, cache);
                }
                preClassPollIdsOsList.setRow(i, cacheItemIndexpreClassPollIds);
            }
        } else {
            preClassPollIdsOsList.removeAll();
            if (preClassPollIdsList != null) {
                for (FCMObjectIds preClassPollIdsItem : preClassPollIdsList) {
                    Long cacheItemIndexpreClassPollIds = cache.get(preClassPollIdsItem);
                    if (cacheItemIndexpreClassPollIds == null) {
                        cacheItemIndexpreClassPollIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassPollIdsItem, cache);
                    }
                    preClassPollIdsOsList.addRow(cacheItemIndexpreClassPollIds);
                }
            }
        }

        // inClassPollIds is written the same way.
        OsList inClassPollIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassPollIdsColumn);
        RealmList<FCMObjectIds> inClassPollIdsList = object.realmGet$inClassPollIds();
        if (inClassPollIdsList != null && inClassPollIdsList.size() == inClassPollIdsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = inClassPollIdsList.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds inClassPollIdsItem = inClassPollIdsList.get(i);
                Long cacheItemIndexinClassPollIds = cache.get(inClassPollIdsItem);
                if (cacheItemIndexinClassPollIds == null) {
                    cacheItemIndexinClassPollIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassPollIdsItem, cache);
                }
                inClassPollIdsOsList.setRow(i, cacheItemIndexinClassPollIds);
            }
        } else {
            inClassPollIdsOsList.removeAll();
            if (inClassPollIdsList != null) {
                for (FCMObjectIds inClassPollIdsItem : inClassPollIdsList) {
                    Long cacheItemIndexinClassPollIds = cache.get(inClassPollIdsItem);
                    if (cacheItemIndexinClassPollIds == null) {
                        cacheItemIndexinClassPollIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassPollIdsItem, cache);
                    }
                    inClassPollIdsOsList.addRow(cacheItemIndexinClassPollIds);
                }
            }
        }

        // preClassResourceIds is written the same way.
        OsList preClassResourceIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassResourceIdsColumn);
        RealmList<FCMObjectIds> preClassResourceIdsList = object.realmGet$preClassResourceIds();
        if (preClassResourceIdsList != null && preClassResourceIdsList.size() == preClassResourceIdsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = preClassResourceIdsList.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds preClassResourceIdsItem = preClassResourceIdsList.get(i);
                Long cacheItemIndexpreClassResourceIds = cache.get(preClassResourceIdsItem);
                if (cacheItemIndexpreClassResourceIds == null) {
                    cacheItemIndexpreClassResourceIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassResourceIdsItem, cache);
                }
                preClassResourceIdsOsList.setRow(i, cacheItemIndexpreClassResourceIds);
            }
        } else {
            preClassResourceIdsOsList.removeAll();
            if (preClassResourceIdsList != null) {
                for (FCMObjectIds preClassResourceIdsItem : preClassResourceIdsList) {
                    Long cacheItemIndexpreClassResourceIds = cache.get(preClassResourceIdsItem);
                    if (cacheItemIndexpreClassResourceIds == null) {
                        cacheItemIndexpreClassResourceIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassResourceIdsItem, cache);
                    }
                    preClassResourceIdsOsList.addRow(cacheItemIndexpreClassResourceIds);
                }
            }
        }

        // inClassResourceIds is written the same way.
        OsList inClassResourceIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassResourceIdsColumn);
        RealmList<FCMObjectIds> inClassResourceIdsList = object.realmGet$inClassResourceIds();
        if (inClassResourceIdsList != null && inClassResourceIdsList.size() == inClassResourceIdsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = inClassResourceIdsList.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds inClassResourceIdsItem = inClassResourceIdsList.get(i);
                Long cacheItemIndexinClassResourceIds = cache.get(inClassResourceIdsItem);
                if (cacheItemIndexinClassResourceIds == null) {
                    cacheItemIndexinClassResourceIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassResourceIdsItem, cache);
                }
                inClassResourceIdsOsList.setRow(i, cacheItemIndexinClassResourceIds);
            }
        } else {
            inClassResourceIdsOsList.removeAll();
            if (inClassResourceIdsList != null) {
                for (FCMObjectIds inClassResourceIdsItem : inClassResourceIdsList) {
                    Long cacheItemIndexinClassResourceIds = cache.get(inClassResourceIdsItem);
                    if (cacheItemIndexinClassResourceIds == null) {
                        cacheItemIndexinClassResourceIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassResourceIdsItem, cache);
                    }
                    inClassResourceIdsOsList.addRow(cacheItemIndexinClassResourceIds);
                }
            }
        }

        // preClassDiscussionIds is written the same way.
        OsList preClassDiscussionIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassDiscussionIdsColumn);
        RealmList<FCMObjectIds> preClassDiscussionIdsList = object.realmGet$preClassDiscussionIds();
        if (preClassDiscussionIdsList != null && preClassDiscussionIdsList.size() == preClassDiscussionIdsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = preClassDiscussionIdsList.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds preClassDiscussionIdsItem = preClassDiscussionIdsList.get(i);
                Long cacheItemIndexpreClassDiscussionIds = cache.get(preClassDiscussionIdsItem);
                if (cacheItemIndexpreClassDiscussionIds == null) {
                    cacheItemIndexpreClassDiscussionIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassDiscussionIdsItem, cache);
                }
                preClassDiscussionIdsOsList.setRow(i, cacheItemIndexpreClassDiscussionIds);
            }
        } else {
            preClassDiscussionIdsOsList.removeAll();
            if (preClassDiscussionIdsList != null) {
                for (FCMObjectIds preClassDiscussionIdsItem : preClassDiscussionIdsList) {
                    Long cacheItemIndexpreClassDiscussionIds = cache.get(preClassDiscussionIdsItem);
                    if (cacheItemIndexpreClassDiscussionIds == null) {
                        cacheItemIndexpreClassDiscussionIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassDiscussionIdsItem, cache);
                    }
                    preClassDiscussionIdsOsList.addRow(cacheItemIndexpreClassDiscussionIds);
                }
            }
        }

        // inClassDiscussionIds is written the same way.
        OsList inClassDiscussionIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassDiscussionIdsColumn);
        RealmList<FCMObjectIds> inClassDiscussionIdsList = object.realmGet$inClassDiscussionIds();
        if (inClassDiscussionIdsList != null && inClassDiscussionIdsList.size() == inClassDiscussionIdsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = inClassDiscussionIdsList.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds inClassDiscussionIdsItem = inClassDiscussionIdsList.get(i);
                Long cacheItemIndexinClassDiscussionIds = cache.get(inClassDiscussionIdsItem);
                if (cacheItemIndexinClassDiscussionIds == null) {
                    cacheItemIndexinClassDiscussionIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassDiscussionIdsItem, cache);
                }
                inClassDiscussionIdsOsList.setRow(i, cacheItemIndexinClassDiscussionIds);
            }
        } else {
            inClassDiscussionIdsOsList.removeAll();
            if (inClassDiscussionIdsList != null) {
                for (FCMObjectIds inClassDiscussionIdsItem : inClassDiscussionIdsList) {
                    Long cacheItemIndexinClassDiscussionIds = cache.get(inClassDiscussionIdsItem);
                    if (cacheItemIndexinClassDiscussionIds == null) {
                        cacheItemIndexinClassDiscussionIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassDiscussionIdsItem, cache);
                    }
                    inClassDiscussionIdsOsList.addRow(cacheItemIndexinClassDiscussionIds);
                }
            }
        }

        // preClassQueryIds is written the same way.
        OsList preClassQueryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassQueryIdsColumn);
        RealmList<FCMObjectIds> preClassQueryIdsList = object.realmGet$preClassQueryIds();
        if (preClassQueryIdsList != null && preClassQueryIdsList.size() == preClassQueryIdsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = preClassQueryIdsList.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds preClassQueryIdsItem = preClassQueryIdsList.get(i);
                Long cacheItemIndexpreClassQueryIds = cache.get(preClassQueryIdsItem);
                if (cacheItemIndexpreClassQueryIds == null) {
                    cacheItemIndexpreClassQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassQueryIdsItem, cache);
                }
                preClassQueryIdsOsList.setRow(i, cacheItemIndexpreClassQueryIds);
            }
        } else {
            preClassQueryIdsOsList.removeAll();
            if (preClassQueryIdsList != null) {
                for (FCMObjectIds preClassQueryIdsItem : preClassQueryIdsList) {
                    Long cacheItemIndexpreClassQueryIds = cache.get(preClassQueryIdsItem);
                    if (cacheItemIndexpreClassQueryIds == null) {
                        cacheItemIndexpreClassQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassQueryIdsItem, cache);
                    }
                    preClassQueryIdsOsList.addRow(cacheItemIndexpreClassQueryIds);
                }
            }
        }

        // inClassQueryIds is written the same way.
        OsList inClassQueryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassQueryIdsColumn);
        RealmList<FCMObjectIds> inClassQueryIdsList = object.realmGet$inClassQueryIds();
        if (inClassQueryIdsList != null && inClassQueryIdsList.size() == inClassQueryIdsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = inClassQueryIdsList.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds inClassQueryIdsItem = inClassQueryIdsList.get(i);
                Long cacheItemIndexinClassQueryIds = cache.get(inClassQueryIdsItem);
                if (cacheItemIndexinClassQueryIds == null) {
                    cacheItemIndexinClassQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassQueryIdsItem, cache);
                }
                inClassQueryIdsOsList.setRow(i, cacheItemIndexinClassQueryIds);
            }
        } else {
            inClassQueryIdsOsList.removeAll();
            if (inClassQueryIdsList != null) {
                for (FCMObjectIds inClassQueryIdsItem : inClassQueryIdsList) {
                    Long cacheItemIndexinClassQueryIds = cache.get(inClassQueryIdsItem);
                    if (cacheItemIndexinClassQueryIds == null) {
                        cacheItemIndexinClassQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassQueryIdsItem, cache);
                    }
                    inClassQueryIdsOsList.addRow(cacheItemIndexinClassQueryIds);
                }
            }
        }

        // reviewQueryIds is written the same way, the last column of the row.
        OsList reviewQueryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reviewQueryIdsColumn);
        RealmList<FCMObjectIds> reviewQueryIdsList = object.realmGet$reviewQueryIds();
        if (reviewQueryIdsList != null && reviewQueryIdsList.size() == reviewQueryIdsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = reviewQueryIdsList.size();
            for (int i = 0; i < objects; i++) {
                FCMObjectIds reviewQueryIdsItem = reviewQueryIdsList.get(i);
                Long cacheItemIndexreviewQueryIds = cache.get(reviewQueryIdsItem);
                if (cacheItemIndexreviewQueryIds == null) {
                    cacheItemIndexreviewQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, reviewQueryIdsItem, cache);
                }
                reviewQueryIdsOsList.setRow(i, cacheItemIndexreviewQueryIds);
            }
        } else {
            reviewQueryIdsOsList.removeAll();
            if (reviewQueryIdsList != null) {
                for (FCMObjectIds reviewQueryIdsItem : reviewQueryIdsList) {
                    Long cacheItemIndexreviewQueryIds = cache.get(reviewQueryIdsItem);
                    if (cacheItemIndexreviewQueryIds == null) {
                        cacheItemIndexreviewQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, reviewQueryIdsItem, cache);
                    }
                    reviewQueryIdsOsList.addRow(cacheItemIndexreviewQueryIds);
                }
            }
        }

        // Returns the key of the row that was found or created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the table, native pointer and column keys looked up once
     * for all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FCMNotifyClassObject.class);
        long tableNativePtr = table.getNativePtr();
        FCMNotifyClassObjectColumnInfo columnInfo = (FCMNotifyClassObjectColumnInfo) realm.getSchema().getColumnInfo(FCMNotifyClassObject.class);
        long pkColumnIndex = columnInfo.idColumn;
        FCMNotifyClassObject object = null;
        while (objects.hasNext()) {
            object = (FCMNotifyClassObject) objects.next();
            // Objects already in cache, including repeats from this iterator, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object of this realm's path only has its key recorded.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key creates the row; a present key reuses it, with no duplicate error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Recorded before the lists, so cyclic references resolve to this key.
                cache.put(object, rowIndex);
                OsList preClassQuizIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassQuizIdsColumn);
                RealmList<FCMObjectIds> preClassQuizIdsList = object.realmGet$preClassQuizIds();
                // Worked case: the stored list has 0 links and the object's list is empty, so 0
                // equals 0 and the in-place loop runs zero times.
                if (preClassQuizIdsList != null && preClassQuizIdsList.size() == preClassQuizIdsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int preClassQuizIdsItemsCount = preClassQuizIdsList.size();
                    for (int i = 0; i < preClassQuizIdsItemsCount; i++) {
                        FCMObjectIds preClassQuizIdsItem = preClassQuizIdsList.get(i);
                        Long cacheItemIndexpreClassQuizIds = cache.get(preClassQuizIdsItem);
                        if (cacheItemIndexpreClassQuizIds == null) {
                            cacheItemIndexpreClassQuizIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassQuizIdsItem, cache);
                        }
                        preClassQuizIdsOsList.setRow(i, cacheItemIndexpreClassQuizIds);
                    }
                } else {
                    // Worked case: the stored list has 3 links and the object's list is null. The
                    // list is emptied and nothing is appended.
                    preClassQuizIdsOsList.removeAll();
                    if (preClassQuizIdsList != null) {
                        for (FCMObjectIds preClassQuizIdsItem : preClassQuizIdsList) {
                            Long cacheItemIndexpreClassQuizIds = cache.get(preClassQuizIdsItem);
                            if (cacheItemIndexpreClassQuizIds == null) {
                                cacheItemIndexpreClassQuizIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassQuizIdsItem, cache);
                            }
                            preClassQuizIdsOsList.addRow(cacheItemIndexpreClassQuizIds);
                        }
                    }
                }

                // inClassQuizIds follows the same compare, overwrite or rebuild rule.
                OsList inClassQuizIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassQuizIdsColumn);
                RealmList<FCMObjectIds> inClassQuizIdsList = object.realmGet$inClassQuizIds();
                if (inClassQuizIdsList != null && inClassQuizIdsList.size() == inClassQuizIdsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int inClassQuizIdsItemsCount = inClassQuizIdsList.size();
                    for (int i = 0; i < inClassQuizIdsItemsCount; i++) {
                        FCMObjectIds inClassQuizIdsItem = inClassQuizIdsList.get(i);
                        Long cacheItemIndexinClassQuizIds = cache.get(inClassQuizIdsItem);
                        if (cacheItemIndexinClassQuizIds == null) {
                            cacheItemIndexinClassQuizIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassQuizIdsItem, cache);
                        }
                        inClassQuizIdsOsList.setRow(i, cacheItemIndexinClassQuizIds);
                    }
                } else {
                    inClassQuizIdsOsList.removeAll();
                    if (inClassQuizIdsList != null) {
                        for (FCMObjectIds inClassQuizIdsItem : inClassQuizIdsList) {
                            Long cacheItemIndexinClassQuizIds = cache.get(inClassQuizIdsItem);
                            if (cacheItemIndexinClassQuizIds == null) {
                                cacheItemIndexinClassQuizIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassQuizIdsItem, cache);
                            }
                            inClassQuizIdsOsList.addRow(cacheItemIndexinClassQuizIds);
                        }
                    }
                }

                // preClassPollIds follows the same rule.
                OsList preClassPollIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassPollIdsColumn);
                RealmList<FCMObjectIds> preClassPollIdsList = object.realmGet$preClassPollIds();
                if (preClassPollIdsList != null && preClassPollIdsList.size() == preClassPollIdsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int preClassPollIdsItemsCount = preClassPollIdsList.size();
                    for (int i = 0; i < preClassPollIdsItemsCount; i++) {
                        FCMObjectIds preClassPollIdsItem = preClassPollIdsList.get(i);
                        Long cacheItemIndexpreClassPollIds = cache.get(preClassPollIdsItem);
                        if (cacheItemIndexpreClassPollIds == null) {
                            cacheItemIndexpreClassPollIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassPollIdsItem, cache);
                        }
                        preClassPollIdsOsList.setRow(i, cacheItemIndexpreClassPollIds);
                    }
                } else {
                    preClassPollIdsOsList.removeAll();
                    if (preClassPollIdsList != null) {
                        for (FCMObjectIds preClassPollIdsItem : preClassPollIdsList) {
                            Long cacheItemIndexpreClassPollIds = cache.get(preClassPollIdsItem);
                            if (cacheItemIndexpreClassPollIds == null) {
                                cacheItemIndexpreClassPollIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassPollIdsItem, cache);
                            }
                            preClassPollIdsOsList.addRow(cacheItemIndexpreClassPollIds);
                        }
                    }
                }

                // inClassPollIds follows the same rule.
                OsList inClassPollIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassPollIdsColumn);
                RealmList<FCMObjectIds> inClassPollIdsList = object.realmGet$inClassPollIds();
                if (inClassPollIdsList != null && inClassPollIdsList.size() == inClassPollIdsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int inClassPollIdsItemsCount = inClassPollIdsList.size();
                    for (int i = 0; i < inClassPollIdsItemsCount; i++) {
                        FCMObjectIds inClassPollIdsItem = inClassPollIdsList.get(i);
                        Long cacheItemIndexinClassPollIds = cache.get(inClassPollIdsItem);
                        if (cacheItemIndexinClassPollIds == null) {
                            cacheItemIndexinClassPollIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassPollIdsItem, cache);
                        }
                        inClassPollIdsOsList.setRow(i, cacheItemIndexinClassPollIds);
                    }
                } else {
                    inClassPollIdsOsList.removeAll();
                    if (inClassPollIdsList != null) {
                        for (FCMObjectIds inClassPollIdsItem : inClassPollIdsList) {
                            Long cacheItemIndexinClassPollIds = cache.get(inClassPollIdsItem);
                            if (cacheItemIndexinClassPollIds == null) {
                                cacheItemIndexinClassPollIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassPollIdsItem, cache);
                            }
                            inClassPollIdsOsList.addRow(cacheItemIndexinClassPollIds);
                        }
                    }
                }

                // preClassResourceIds follows the same rule.
                OsList preClassResourceIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassResourceIdsColumn);
                RealmList<FCMObjectIds> preClassResourceIdsList = object.realmGet$preClassResourceIds();
                if (preClassResourceIdsList != null && preClassResourceIdsList.size() == preClassResourceIdsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int preClassResourceIdsItemsCount = preClassResourceIdsList.size();
                    for (int i = 0; i < preClassResourceIdsItemsCount; i++) {
                        FCMObjectIds preClassResourceIdsItem = preClassResourceIdsList.get(i);
                        Long cacheItemIndexpreClassResourceIds = cache.get(preClassResourceIdsItem);
                        if (cacheItemIndexpreClassResourceIds == null) {
                            cacheItemIndexpreClassResourceIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassResourceIdsItem, cache);
                        }
                        preClassResourceIdsOsList.setRow(i, cacheItemIndexpreClassResourceIds);
                    }
                } else {
                    preClassResourceIdsOsList.removeAll();
                    if (preClassResourceIdsList != null) {
                        for (FCMObjectIds preClassResourceIdsItem : preClassResourceIdsList) {
                            Long cacheItemIndexpreClassResourceIds = cache.get(preClassResourceIdsItem);
                            if (cacheItemIndexpreClassResourceIds == null) {
                                cacheItemIndexpreClassResourceIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassResourceIdsItem, cache);
                            }
                            preClassResourceIdsOsList.addRow(cacheItemIndexpreClassResourceIds);
                        }
                    }
                }

                // inClassResourceIds follows the same rule.
                OsList inClassResourceIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassResourceIdsColumn);
                RealmList<FCMObjectIds> inClassResourceIdsList = object.realmGet$inClassResourceIds();
                if (inClassResourceIdsList != null && inClassResourceIdsList.size() == inClassResourceIdsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int inClassResourceIdsItemsCount = inClassResourceIdsList.size();
                    for (int i = 0; i < inClassResourceIdsItemsCount; i++) {
                        FCMObjectIds inClassResourceIdsItem = inClassResourceIdsList.get(i);
                        Long cacheItemIndexinClassResourceIds = cache.get(inClassResourceIdsItem);
                        if (cacheItemIndexinClassResourceIds == null) {
                            cacheItemIndexinClassResourceIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassResourceIdsItem, cache);
                        }
                        inClassResourceIdsOsList.setRow(i, cacheItemIndexinClassResourceIds);
                    }
                } else {
                    inClassResourceIdsOsList.removeAll();
                    if (inClassResourceIdsList != null) {
                        for (FCMObjectIds inClassResourceIdsItem : inClassResourceIdsList) {
                            Long cacheItemIndexinClassResourceIds = cache.get(inClassResourceIdsItem);
                            if (cacheItemIndexinClassResourceIds == null) {
                                cacheItemIndexinClassResourceIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassResourceIdsItem, cache);
                            }
                            inClassResourceIdsOsList.addRow(cacheItemIndexinClassResourceIds);
                        }
                    }
                }

                // preClassDiscussionIds follows the same rule.
                OsList preClassDiscussionIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassDiscussionIdsColumn);
                RealmList<FCMObjectIds> preClassDiscussionIdsList = object.realmGet$preClassDiscussionIds();
                if (preClassDiscussionIdsList != null && preClassDiscussionIdsList.size() == preClassDiscussionIdsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int preClassDiscussionIdsItemsCount = preClassDiscussionIdsList.size();
                    for (int i = 0; i < preClassDiscussionIdsItemsCount; i++) {
                        FCMObjectIds preClassDiscussionIdsItem = preClassDiscussionIdsList.get(i);
                        Long cacheItemIndexpreClassDiscussionIds = cache.get(preClassDiscussionIdsItem);
                        if (cacheItemIndexpreClassDiscussionIds == null) {
                            cacheItemIndexpreClassDiscussionIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassDiscussionIdsItem, cache);
                        }
                        preClassDiscussionIdsOsList.setRow(i, cacheItemIndexpreClassDiscussionIds);
                    }
                } else {
                    preClassDiscussionIdsOsList.removeAll();
                    if (preClassDiscussionIdsList != null) {
                        for (FCMObjectIds preClassDiscussionIdsItem : preClassDiscussionIdsList) {
                            Long cacheItemIndexpreClassDiscussionIds = cache.get(preClassDiscussionIdsItem);
                            if (cacheItemIndexpreClassDiscussionIds == null) {
                                cacheItemIndexpreClassDiscussionIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassDiscussionIdsItem, cache);
                            }
                            preClassDiscussionIdsOsList.addRow(cacheItemIndexpreClassDiscussionIds);
                        }
                    }
                }

                // inClassDiscussionIds follows the same rule.
                OsList inClassDiscussionIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassDiscussionIdsColumn);
                RealmList<FCMObjectIds> inClassDiscussionIdsList = object.realmGet$inClassDiscussionIds();
                if (inClassDiscussionIdsList != null && inClassDiscussionIdsList.size() == inClassDiscussionIdsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int inClassDiscussionIdsItemsCount = inClassDiscussionIdsList.size();
                    for (int i = 0; i < inClassDiscussionIdsItemsCount; i++) {
                        FCMObjectIds inClassDiscussionIdsItem = inClassDiscussionIdsList.get(i);
                        Long cacheItemIndexinClassDiscussionIds = cache.get(inClassDiscussionIdsItem);
                        if (cacheItemIndexinClassDiscussionIds == null) {
                            cacheItemIndexinClassDiscussionIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassDiscussionIdsItem, cache);
                        }
                        inClassDiscussionIdsOsList.setRow(i, cacheItemIndexinClassDiscussionIds);
                    }
                } else {
                    inClassDiscussionIdsOsList.removeAll();
                    if (inClassDiscussionIdsList != null) {
                        for (FCMObjectIds inClassDiscussionIdsItem : inClassDiscussionIdsList) {
                            Long cacheItemIndexinClassDiscussionIds = cache.get(inClassDiscussionIdsItem);
                            if (cacheItemIndexinClassDiscussionIds == null) {
                                cacheItemIndexinClassDiscussionIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassDiscussionIdsItem, cache);
                            }
                            inClassDiscussionIdsOsList.addRow(cacheItemIndexinClassDiscussionIds);
                        }
                    }
                }

                // preClassQueryIds follows the same rule.
                OsList preClassQueryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preClassQueryIdsColumn);
                RealmList<FCMObjectIds> preClassQueryIdsList = object.realmGet$preClassQueryIds();
                if (preClassQueryIdsList != null && preClassQueryIdsList.size() == preClassQueryIdsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int preClassQueryIdsItemsCount = preClassQueryIdsList.size();
                    for (int i = 0; i < preClassQueryIdsItemsCount; i++) {
                        FCMObjectIds preClassQueryIdsItem = preClassQueryIdsList.get(i);
                        Long cacheItemIndexpreClassQueryIds = cache.get(preClassQueryIdsItem);
                        if (cacheItemIndexpreClassQueryIds == null) {
                            cacheItemIndexpreClassQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassQueryIdsItem, cache);
                        }
                        preClassQueryIdsOsList.setRow(i, cacheItemIndexpreClassQueryIds);
                    }
                } else {
                    preClassQueryIdsOsList.removeAll();
                    if (preClassQueryIdsList != null) {
                        for (FCMObjectIds preClassQueryIdsItem : preClassQueryIdsList) {
                            Long cacheItemIndexpreClassQueryIds = cache.get(preClassQueryIdsItem);
                            if (cacheItemIndexpreClassQueryIds == null) {
                                cacheItemIndexpreClassQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, preClassQueryIdsItem, cache);
                            }
                            preClassQueryIdsOsList.addRow(cacheItemIndexpreClassQueryIds);
                        }
                    }
                }

                // inClassQueryIds follows the same rule.
                OsList inClassQueryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inClassQueryIdsColumn);
                RealmList<FCMObjectIds> inClassQueryIdsList = object.realmGet$inClassQueryIds();
                if (inClassQueryIdsList != null && inClassQueryIdsList.size() == inClassQueryIdsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int inClassQueryIdsItemsCount = inClassQueryIdsList.size();
                    for (int i = 0; i < inClassQueryIdsItemsCount; i++) {
                        FCMObjectIds inClassQueryIdsItem = inClassQueryIdsList.get(i);
                        Long cacheItemIndexinClassQueryIds = cache.get(inClassQueryIdsItem);
                        if (cacheItemIndexinClassQueryIds == null) {
                            cacheItemIndexinClassQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassQueryIdsItem, cache);
                        }
                        inClassQueryIdsOsList.setRow(i, cacheItemIndexinClassQueryIds);
                    }
                } else {
                    inClassQueryIdsOsList.removeAll();
                    if (inClassQueryIdsList != null) {
                        for (FCMObjectIds inClassQueryIdsItem : inClassQueryIdsList) {
                            Long cacheItemIndexinClassQueryIds = cache.get(inClassQueryIdsItem);
                            if (cacheItemIndexinClassQueryIds == null) {
                                cacheItemIndexinClassQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, inClassQueryIdsItem, cache);
                            }
                            inClassQueryIdsOsList.addRow(cacheItemIndexinClassQueryIds);
                        }
                    }
                }

                // reviewQueryIds follows the same rule, finishing this object before the iterator
                // moves on.
                OsList reviewQueryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reviewQueryIdsColumn);
                RealmList<FCMObjectIds> reviewQueryIdsList = object.realmGet$reviewQueryIds();
                if (reviewQueryIdsList != null && reviewQueryIdsList.size() == reviewQueryIdsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int reviewQueryIdsItemsCount = reviewQueryIdsList.size();
                    for (int i = 0; i < reviewQueryIdsItemsCount; i++) {
                        FCMObjectIds reviewQueryIdsItem = reviewQueryIdsList.get(i);
                        Long cacheItemIndexreviewQueryIds = cache.get(reviewQueryIdsItem);
                        if (cacheItemIndexreviewQueryIds == null) {
                            cacheItemIndexreviewQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, reviewQueryIdsItem, cache);
                        }
                        reviewQueryIdsOsList.setRow(i, cacheItemIndexreviewQueryIds);
                    }
                } else {
                    reviewQueryIdsOsList.removeAll();
                    if (reviewQueryIdsList != null) {
                        for (FCMObjectIds reviewQueryIdsItem : reviewQueryIdsList) {
                            Long cacheItemIndexreviewQueryIds = cache.get(reviewQueryIdsItem);
                            if (cacheItemIndexreviewQueryIds == null) {
                                cacheItemIndexreviewQueryIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, reviewQueryIdsItem, cache);
                            }
                            reviewQueryIdsOsList.addRow(cacheItemIndexreviewQueryIds);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds a plain FCMNotifyClassObject holding the row's _id and, below maxDepth, plain copies
     * of its eleven lists, each element detached by the FCMObjectIds proxy at depth + 1. cache
     * maps each managed object to its copy and the smallest depth it was reached at, so shared or
     * cyclic references yield one plain object. With maxDepth 0 only _id is copied and all lists
     * are null; with maxDepth 1 the lists are filled with elements detached at depth 1.
     */
    public static FCMNotifyClassObject createDetachedCopy(FCMNotifyClassObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null input, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cached entry records the first depth at which this object was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FCMNotifyClassObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FCMNotifyClassObject();
            // A new object is cached before its fields are filled, so a reference back to it
            // reached during the list copies returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or a shallower one is returned as it is,
                // since its lists went at least as deep as this call would go.
                return (FCMNotifyClassObject) cachedObject.object;
            }
            // Example: first reached at depth 2 with maxDepth 2, its lists were set to null.
            // Reached again at depth 1, the same instance is refilled, now with lists, and
            // minDepth becomes 1.
            unmanagedObject = (FCMNotifyClassObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Use unmanaged receiver objects and assign primitive/String fields as normal.
        FCMNotifyClassObject unmanagedCopy = unmanagedObject;
        FCMNotifyClassObject proxyObject = (FCMNotifyClassObject) realmObject;
        // _id is copied at every depth up to and including maxDepth.
        unmanagedCopy.realmSet$_id(proxyObject.realmGet$_id());

        // Deep copy of preClassQuizIds
        if (currentDepth == maxDepth) {
            // At the depth limit each list is set to null, not to an empty list, so a caller can
            // tell a cut-off list from an empty one.
            unmanagedCopy.realmSet$preClassQuizIds(null);
        } else {
            // Read through this proxy's getter, so the cached managed wrapper is used.
            RealmList<FCMObjectIds> managedpreClassQuizIdsList = realmObject.realmGet$preClassQuizIds();
            RealmList<FCMObjectIds> unmanagedpreClassQuizIdsList = new RealmList<FCMObjectIds>();
            // The plain list is attached before it is filled; elements are then added in stored
            // order.
            unmanagedCopy.realmSet$preClassQuizIds(unmanagedpreClassQuizIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedpreClassQuizIdsList.size();
            for (int i = 0; i < size; i++) {
                // A FCMObjectIds element past the limit comes back null and is added as null,
                // keeping positions aligned with the stored list.
                FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createDetachedCopy(managedpreClassQuizIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpreClassQuizIdsList.add(item);
            }
        }

        // Deep copy of inClassQuizIds
        if (currentDepth == maxDepth) {
            // inClassQuizIds is cut off or copied by the same depth rule.
            unmanagedCopy.realmSet$inClassQuizIds(null);
        } else {
            RealmList<FCMObjectIds> managedinClassQuizIdsList = realmObject.realmGet$inClassQuizIds();
            RealmList<FCMObjectIds> unmanagedinClassQuizIdsList = new RealmList<FCMObjectIds>();
            unmanagedCopy.realmSet$inClassQuizIds(unmanagedinClassQuizIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedinClassQuizIdsList.size();
            for (int i = 0; i < size; i++) {
                FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createDetachedCopy(managedinClassQuizIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinClassQuizIdsList.add(item);
            }
        }

        // Deep copy of preClassPollIds
        if (currentDepth == maxDepth) {
            // preClassPollIds is cut off or copied by the same depth rule.
            unmanagedCopy.realmSet$preClassPollIds(null);
        } else {
            RealmList<FCMObjectIds> managedpreClassPollIdsList = realmObject.realmGet$preClassPollIds();
            RealmList<FCMObjectIds> unmanagedpreClassPollIdsList = new RealmList<FCMObjectIds>();
            unmanagedCopy.realmSet$preClassPollIds(unmanagedpreClassPollIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedpreClassPollIdsList.size();
            for (int i = 0; i < size; i++) {
                FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createDetachedCopy(managedpreClassPollIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpreClassPollIdsList.add(item);
            }
        }

        // Deep copy of inClassPollIds
        if (currentDepth == maxDepth) {
            // inClassPollIds is cut off or copied by the same depth rule.
            unmanagedCopy.realmSet$inClassPollIds(null);
        } else {
            RealmList<FCMObjectIds> managedinClassPollIdsList = realmObject.realmGet$inClassPollIds();
            RealmList<FCMObjectIds> unmanagedinClassPollIdsList = new RealmList<FCMObjectIds>();
            unmanagedCopy.realmSet$inClassPollIds(unmanagedinClassPollIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedinClassPollIdsList.size();
            for (int i = 0; i < size; i++) {
                FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createDetachedCopy(managedinClassPollIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinClassPollIdsList.add(item);
            }
        }

        // Deep copy of preClassResourceIds
        if (currentDepth == maxDepth) {
            // preClassResourceIds is cut off or copied by the same depth rule.
            unmanagedCopy.realmSet$preClassResourceIds(null);
        } else {
            RealmList<FCMObjectIds> managedpreClassResourceIdsList = realmObject.realmGet$preClassResourceIds();
            RealmList<FCMObjectIds> unmanagedpreClassResourceIdsList = new RealmList<FCMObjectIds>();
            unmanagedCopy.realmSet$preClassResourceIds(unmanagedpreClassResourceIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedpreClassResourceIdsList.size();
            for (int i = 0; i < size; i++) {
                FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createDetachedCopy(managedpreClassResourceIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpreClassResourceIdsList.add(item);
            }
        }

        // Deep copy of inClassResourceIds
        if (currentDepth == maxDepth) {
            // inClassResourceIds is cut off or copied by the same depth rule.
            unmanagedCopy.realmSet$inClassResourceIds(null);
        } else {
            RealmList<FCMObjectIds> managedinClassResourceIdsList = realmObject.realmGet$inClassResourceIds();
            RealmList<FCMObjectIds> unmanagedinClassResourceIdsList = new RealmList<FCMObjectIds>();
            unmanagedCopy.realmSet$inClassResourceIds(unmanagedinClassResourceIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedinClassResourceIdsList.size();
            for (int i = 0; i < size; i++) {
                FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createDetachedCopy(managedinClassResourceIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinClassResourceIdsList.add(item);
            }
        }

        // Deep copy of preClassDiscussionIds
        if (currentDepth == maxDepth) {
            // preClassDiscussionIds is cut off or copied by the same depth rule.
            unmanagedCopy.realmSet$preClassDiscussionIds(null);
        } else {
            RealmList<FCMObjectIds> managedpreClassDiscussionIdsList = realmObject.realmGet$preClassDiscussionIds();
            RealmList<FCMObjectIds> unmanagedpreClassDiscussionIdsList = new RealmList<FCMObjectIds>();
            unmanagedCopy.realmSet$preClassDiscussionIds(unmanagedpreClassDiscussionIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedpreClassDiscussionIdsList.size();
            for (int i = 0; i < size; i++) {
                FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createDetachedCopy(managedpreClassDiscussionIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpreClassDiscussionIdsList.add(item);
            }
        }

        // Deep copy of inClassDiscussionIds
        if (currentDepth == maxDepth) {
            // inClassDiscussionIds is cut off or copied by the same depth rule.
            unmanagedCopy.realmSet$inClassDiscussionIds(null);
        } else {
            RealmList<FCMObjectIds> managedinClassDiscussionIdsList = realmObject.realmGet$inClassDiscussionIds();
            RealmList<FCMObjectIds> unmanagedinClassDiscussionIdsList = new RealmList<FCMObjectIds>();
            unmanagedCopy.realmSet$inClassDiscussionIds(unmanagedinClassDiscussionIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedinClassDiscussionIdsList.size();
            for (int i = 0; i < size; i++) {
                FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createDetachedCopy(managedinClassDiscussionIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinClassDiscussionIdsList.add(item);
            }
        }

        // Deep copy of preClassQueryIds
        if (currentDepth == maxDepth) {
            // preClassQueryIds is cut off or copied by the same depth rule.
            unmanagedCopy.realmSet$preClassQueryIds(null);
        } else {
            RealmList<FCMObjectIds> managedpreClassQueryIdsList = realmObject.realmGet$preClassQueryIds();
            RealmList<FCMObjectIds> unmanagedpreClassQueryIdsList = new RealmList<FCMObjectIds>();
            unmanagedCopy.realmSet$preClassQueryIds(unmanagedpreClassQueryIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedpreClassQueryIdsList.size();
            for (int i = 0; i < size; i++) {
                FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createDetachedCopy(managedpreClassQueryIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpreClassQueryIdsList.add(item);
            }
        }

        // Deep copy of inClassQueryIds
        if (currentDepth == maxDepth) {
            // inClassQueryIds is cut off or copied by the same depth rule.
            unmanagedCopy.realmSet$inClassQueryIds(null);
        } else {
            RealmList<FCMObjectIds> managedinClassQueryIdsList = realmObject.realmGet$inClassQueryIds();
            RealmList<FCMObjectIds> unmanagedinClassQueryIdsList = new RealmList<FCMObjectIds>();
            unmanagedCopy.realmSet$inClassQueryIds(unmanagedinClassQueryIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedinClassQueryIdsList.size();
            for (int i = 0; i < size; i++) {
                FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createDetachedCopy(managedinClassQueryIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinClassQueryIdsList.add(item);
            }
        }

        // Deep copy of reviewQueryIds
        if (currentDepth == maxDepth) {
            // reviewQueryIds is cut off or copied by the same depth rule.
            unmanagedCopy.realmSet$reviewQueryIds(null);
        } else {
            RealmList<FCMObjectIds> managedreviewQueryIdsList = realmObject.realmGet$reviewQueryIds();
            RealmList<FCMObjectIds> unmanagedreviewQueryIdsList = new RealmList<FCMObjectIds>();
            unmanagedCopy.realmSet$reviewQueryIds(unmanagedreviewQueryIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedreviewQueryIdsList.size();
            for (int i = 0; i < size; i++) {
                FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createDetachedCopy(managedreviewQueryIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreviewQueryIdsList.add(item);
            }
        }

        // The returned object is the one held in cache, so later calls in the same operation get
        // the same instance.
        return unmanagedCopy;
    }

    /**
     * Describes the row in one line: _id followed by the size of each of the eleven lists, never
     * their elements. Example: FCMNotifyClassObject =
     * proxy[{_id:k},{preClassQuizIds:RealmList<FCMObjectIds>[2]},...], with a null key printed as
     * the text null.
     */
    @Override
    public String toString() {
        // A proxy whose row or realm is no longer valid gets a fixed text instead of reading
        // columns that cannot be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FCMNotifyClassObject = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preClassQuizIds:");
        stringBuilder.append("RealmList<FCMObjectIds>[").append(realmGet$preClassQuizIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inClassQuizIds:");
        stringBuilder.append("RealmList<FCMObjectIds>[").append(realmGet$inClassQuizIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preClassPollIds:");
        stringBuilder.append("RealmList<FCMObjectIds>[").append(realmGet$preClassPollIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inClassPollIds:");
        stringBuilder.append("RealmList<FCMObjectIds>[").append(realmGet$inClassPollIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preClassResourceIds:");
        stringBuilder.append("RealmList<FCMObjectIds>[").append(realmGet$preClassResourceIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inClassResourceIds:");
        stringBuilder.append("RealmList<FCMObjectIds>[").append(realmGet$inClassResourceIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preClassDiscussionIds:");
        stringBuilder.append("RealmList<FCMObjectIds>[").append(realmGet$preClassDiscussionIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inClassDiscussionIds:");
        stringBuilder.append("RealmList<FCMObjectIds>[").append(realmGet$inClassDiscussionIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preClassQueryIds:");
        stringBuilder.append("RealmList<FCMObjectIds>[").append(realmGet$preClassQueryIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inClassQueryIds:");
        stringBuilder.append("RealmList<FCMObjectIds>[").append(realmGet$inClassQueryIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewQueryIds:");
        stringBuilder.append("RealmList<FCMObjectIds>[").append(realmGet$reviewQueryIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and row key with the usual 17 and 31 multipliers, leaving
     * out the version that equals also compares. Objects that equals accepts therefore always
     * share a hash.
     */
    @Override
    public int hashCode() {
        // A null path or table name contributes 0 instead of throwing.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves; for key 5 the high
        // half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row key in the same table of a realm at
     * the same path, with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain FCMNotifyClassObject never equals a
        // proxy, even with the same _id.
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy aFCMNotifyClassObject = (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFCMNotifyClassObject.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths compare null-safely; one null path and one non-null path are unequal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Example: two live proxies of row 7 whose realms sit at different versions compare
        // unequal until both reach the same version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFCMNotifyClassObject.proxyState.getRow$realm().getTable().getName();
        // Table names compare null-safely, the same way as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row key is compared last, after every check that could rule out the pair cheaply.
        if (proxyState.getRow$realm().getObjectKey() != aFCMNotifyClassObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
