/*
 * Declares the get and set accessors for the two string fields, num and numSelected, which the
 * proxy implements.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxyInterface {
    public String realmGet$num();
    public void realmSet$num(String value);
    public String realmGet$numSelected();
    public void realmSet$numSelected(String value);
}
