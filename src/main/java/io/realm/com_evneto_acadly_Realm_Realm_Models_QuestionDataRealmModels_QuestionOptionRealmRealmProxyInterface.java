/*
 * Declares string get and set pairs for the five fields of a question option: num, type, text,
 * file and orderKey.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxyInterface {
    public String realmGet$num();
    public void realmSet$num(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$file();
    public void realmSet$file(String value);
    public String realmGet$orderKey();
    public void realmSet$orderKey(String value);
}
