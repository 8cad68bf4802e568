/*
 * Realm object holding two member lists of the same element type, inCharges and assistants. The
 * constructor gives each an empty list through its setter, so a new team has zero members in both
 * roles rather than null lists. On a plain instance each accessor pair reads or writes its list
 * field directly.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveActivityTeamRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxyInterface {

    /**
     * The two lists share CourseLiveClassMemberRealm as their element type. Which role a member
     * has depends only on which list holds it, and nothing here stops the same member from
     * appearing in both lists.
     */
    public RealmList<CourseLiveClassMemberRealm> inCharges;
    public RealmList<CourseLiveClassMemberRealm> assistants;

    //Constructor for Realm Model

    public CourseLiveActivityTeamRealm() {
        // managed proxies need their object context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Two separate empty lists are created, so adding an in-charge member never affects the
        // assistants list.
        realmSet$inCharges(new RealmList<CourseLiveClassMemberRealm>());
        realmSet$assistants(new RealmList<CourseLiveClassMemberRealm>());

    }

    //getters and setters

    @Override
    public RealmList<CourseLiveClassMemberRealm> realmGet$inCharges() {
        return inCharges;
    }

    @Override
    public void realmSet$inCharges(RealmList<CourseLiveClassMemberRealm> inCharges) {
        this.inCharges = inCharges;
    }

    @Override
    public RealmList<CourseLiveClassMemberRealm> realmGet$assistants() {
        return assistants;
    }

    @Override
    public void realmSet$assistants(RealmList<CourseLiveClassMemberRealm> assistants) {
        this.assistants = assistants;
    }
}
