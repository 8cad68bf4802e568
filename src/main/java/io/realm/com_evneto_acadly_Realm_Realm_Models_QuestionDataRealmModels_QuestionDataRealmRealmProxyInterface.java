/*
 * Declares the accessor contract for a question record: two string fields, _id and nodeType, and
 * four single links to other models, for identifiers, details, the user's submission and stats. An
 * implementing proxy reads and writes each persisted field through one of these get and set pairs,
 * so the list has to stay in step with the model's fields.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.DataIdentifiersRealmModels.IdentifiersRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UserSubmissionRealm;

public interface com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$nodeType();
    public void realmSet$nodeType(String value);
    public IdentifiersRealm realmGet$identifiers();
    public void realmSet$identifiers(IdentifiersRealm value);
    public QuestionDetailsRealm realmGet$details();
    public void realmSet$details(QuestionDetailsRealm value);
    public UserSubmissionRealm realmGet$userSubmission();
    public void realmSet$userSubmission(UserSubmissionRealm value);
    public QuestionStatsRealm realmGet$stats();
    public void realmSet$stats(QuestionStatsRealm value);
}
