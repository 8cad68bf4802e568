/*
 * Declares Realm accessors for one user's data on an activity, each with a realmGet$ reader and a
 * realmSet$ writer. They cover a to-many list of UserRoleRealm entries, twelve String-typed fields
 * for status, counters and access or submission times, and a single linked ScoreRealm.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ScoreRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserRoleRealm;

public interface com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface {
    /**
     * This is the only to-many field here: roles are linked UserRoleRealm objects held in a
     * RealmList rather than a single value.
     */
    public RealmList<UserRoleRealm> realmGet$userRole();
    public String realmGet$status();
    public String realmGet$upvotes();
    public String realmGet$timesStarted();
    public String realmGet$numCommentsSeen();
    public String realmGet$timesFetched();
    public String realmGet$submitted();
    public String realmGet$submittedOn();
    public String realmGet$firstAccessedOn();
    public String realmGet$lastAccessedOn();
    public String realmGet$firstAccessLocal();
    public String realmGet$subscribed();
    /**
     * Times appear in paired forms, such as submittedOn with submittedOnLocal, and both are stored
     * as Strings.
     */
    public String realmGet$submittedOnLocal();
    public ScoreRealm realmGet$score();
    public void realmSet$userRole(RealmList<UserRoleRealm> value);
    public void realmSet$status(String value);
    public void realmSet$upvotes(String value);
    public void realmSet$timesStarted(String value);
    public void realmSet$numCommentsSeen(String value);
    public void realmSet$timesFetched(String value);
    public void realmSet$submitted(String value);
    public void realmSet$submittedOn(String value);
    public void realmSet$firstAccessedOn(String value);
    public void realmSet$lastAccessedOn(String value);
    public void realmSet$firstAccessLocal(String value);
    public void realmSet$subscribed(String value);
    public void realmSet$submittedOnLocal(String value);
    public void realmSet$score(ScoreRealm value);
}
