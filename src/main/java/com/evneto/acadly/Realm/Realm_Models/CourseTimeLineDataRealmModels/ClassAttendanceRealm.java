/*
 * Stores attendance for a class as one instructor entry and a list of checked-in users, both held
 * as UserItemRealm objects persisted by Realm.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ClassAttendanceRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxyInterface {

    public UserItemRealm instructor;
    public RealmList<UserItemRealm> checkedIn;

    /**
     * Context injection runs before the two setters, so if a RealmObjectProxy subclass overrides
     * them, the calls below already see an injected context. Afterwards instructor is a blank
     * UserItemRealm and checkedIn is an empty list, not null.
     */
    public ClassAttendanceRealm()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$instructor(new UserItemRealm());
        realmSet$checkedIn(new RealmList<>());
    }

    @Override
    public UserItemRealm realmGet$instructor() {
        return instructor;
    }

    @Override
    public void realmSet$instructor(UserItemRealm instructor) {
        this.instructor = instructor;
    }

    @Override
    public RealmList<UserItemRealm> realmGet$checkedIn() {
        return checkedIn;
    }

    @Override
    public void realmSet$checkedIn(RealmList<UserItemRealm> checkedIn) {
        this.checkedIn = checkedIn;
    }
}
