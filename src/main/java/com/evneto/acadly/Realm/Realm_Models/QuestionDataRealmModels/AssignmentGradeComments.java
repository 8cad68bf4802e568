/*
 * Stores one comment on an assignment grade as a Realm object: an author (a UserItemRealm) and a
 * content string. Each accessor pair reads or writes its public field. The constructor gives
 * author an empty UserItemRealm, so callers can read author fields without a null check right
 * after construction.
 */
package com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AssignmentGradeComments extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxyInterface {

    public UserItemRealm author;
    public String content;

    @Override
    public UserItemRealm realmGet$author() {
        return author;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$author(UserItemRealm author) {
        this.author = author;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    public AssignmentGradeComments() {
        // The context is injected before the setter below, so on a proxy the author default is
        // written with the context available.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$author(new UserItemRealm());
    }

}
