/*
 * Records, for one option, how many selections it got, as a Realm object with two strings, num and
 * numSelected. QuestionStatsRealm keeps these in its optionSelection list. The accessors read or
 * write the fields directly.
 */
package com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class OptionSelectedRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxyInterface {

    /**
     * Both values are strings, so a caller that needs a count must parse numSelected itself and
     * handle null or non-numeric text.
     */
    public String num;
    public String numSelected;

    public OptionSelectedRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$num() {
        return num;
    }

    @Override
    public String realmGet$numSelected() {
        return numSelected;
    }

    @Override
    public void realmSet$num(String num) {
        this.num = num;
    }

    @Override
    public void realmSet$numSelected(String numSelected) {
        this.numSelected = numSelected;
    }
}
