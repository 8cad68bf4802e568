/*
 * Realm object grouping an agenda string with a team object and a list of topic-id entries. The
 * constructor fills the team and the list with fresh empty objects through their setters. All
 * three fields are then reached through realmGet$/realmSet$ pairs that read or write them directly
 * on a plain instance.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveActivityInfoRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface {

    public String agenda;
    /**
     * teamMembers is non-null after construction. The CourseLiveActivityTeamRealm constructor also
     * gives it two empty member lists, so a new object can be walked down to those lists without
     * null checks.
     */
    public CourseLiveActivityTeamRealm teamMembers;
    public RealmList<CourseLiveClassTopicIdsRealm> topicIdList;

    //Constructor for Realm Model

    public CourseLiveActivityInfoRealm() {
        // managed proxies need their object context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The team default goes through the setter rather than the field, after context injection,
        // so a subclass overriding realmSet$teamMembers receives it.
        realmSet$teamMembers(new CourseLiveActivityTeamRealm());
        // Each instance gets its own empty topic list. agenda gets no default and reads null until
        // set.
        realmSet$topicIdList(new RealmList<CourseLiveClassTopicIdsRealm>());

    }

    //getters and setters

    @Override
    public String realmGet$agenda() {
        return agenda;
    }

    @Override
    public void realmSet$agenda(String agenda) {
        this.agenda = agenda;
    }

    @Override
    public CourseLiveActivityTeamRealm realmGet$teamMembers() {
        return teamMembers;
    }

    @Override
    public void realmSet$teamMembers(CourseLiveActivityTeamRealm teamMembers) {
        this.teamMembers = teamMembers;
    }

    @Override
    public RealmList<CourseLiveClassTopicIdsRealm> realmGet$topicIdList() {
        return topicIdList;
    }

    @Override
    public void realmSet$topicIdList(RealmList<CourseLiveClassTopicIdsRealm> topicIdList) {
        this.topicIdList = topicIdList;
    }
}
