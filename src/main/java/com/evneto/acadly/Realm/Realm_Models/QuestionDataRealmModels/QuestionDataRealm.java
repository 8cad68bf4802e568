/*
 * Top-level stored record for one question, keyed by the _id primary key. It ties together
 * details, identifiers, stats, a nodeType string and the user's submission, each held as a nested
 * Realm object. The constructor fills every nested reference with an empty instance, so a fresh
 * record can be walked without null checks. get_id and getDetails are plain readers next to the
 * realmGet$ accessors.
 */
package com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels;

import com.evneto.acadly.Realm.Realm_Models.DataIdentifiersRealmModels.IdentifiersRealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class QuestionDataRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxyInterface {

    /**
     * As the Realm primary key, _id must be unique per stored QuestionDataRealm.
     * copyToRealmOrUpdate uses it to replace an existing record that has the same _id instead of
     * adding a second one.
     */
    @PrimaryKey
    public String _id;
    public QuestionDetailsRealm details;
    public IdentifiersRealm identifiers;
    public QuestionStatsRealm stats;
    public String nodeType;
    public UserSubmissionRealm userSubmission;

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public QuestionDetailsRealm realmGet$details() {
        return details;
    }

    @Override
    public IdentifiersRealm realmGet$identifiers() {
        return identifiers;
    }

    @Override
    public QuestionStatsRealm realmGet$stats() {
        return stats;
    }

    @Override
    public String realmGet$nodeType() {
        return nodeType;
    }

    @Override
    public UserSubmissionRealm realmGet$userSubmission() {
        return userSubmission;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$details(QuestionDetailsRealm details) {
        this.details = details;
    }

    @Override
    public void realmSet$identifiers(IdentifiersRealm identifiers) {
        this.identifiers = identifiers;
    }

    @Override
    public void realmSet$stats(QuestionStatsRealm stats) {
        this.stats = stats;
    }

    @Override
    public void realmSet$nodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    @Override
    public void realmSet$userSubmission(UserSubmissionRealm userSubmission) {
        this.userSubmission = userSubmission;
    }

    public QuestionDataRealm() {
        // The context is injected before the four setters below, so on a proxy each default is
        // written with the context in place.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each nested object is created empty here; a caller that parses server data later
        // replaces or fills these, and until then details.type, stats counts and the like read as
        // null.
        realmSet$details(new QuestionDetailsRealm());
        realmSet$identifiers(new IdentifiersRealm());
        realmSet$stats(new QuestionStatsRealm());
        realmSet$userSubmission(new UserSubmissionRealm());
    }

    /**
     * Reads the _id field directly instead of calling realmGet$_id.
     */
    public String get_id() {
        return _id;
    }

    public QuestionDetailsRealm getDetails() {
        return details;
    }
}
