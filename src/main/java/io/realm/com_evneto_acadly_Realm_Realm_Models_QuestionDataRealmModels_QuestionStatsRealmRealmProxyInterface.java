/*
 * Declares accessors for question statistics: a link to the UserItemRealm in submittedBy,
 * numCorrect and numAttempted held as strings, and a RealmList of OptionSelectedRealm entries in
 * optionSelection.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.OptionSelectedRealm;

public interface com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface {
    public UserItemRealm realmGet$submittedBy();
    public void realmSet$submittedBy(UserItemRealm value);
    public String realmGet$numCorrect();
    public void realmSet$numCorrect(String value);
    public String realmGet$numAttempted();
    public void realmSet$numAttempted(String value);
    public RealmList<OptionSelectedRealm> realmGet$optionSelection();
    public void realmSet$optionSelection(RealmList<OptionSelectedRealm> value);
}
