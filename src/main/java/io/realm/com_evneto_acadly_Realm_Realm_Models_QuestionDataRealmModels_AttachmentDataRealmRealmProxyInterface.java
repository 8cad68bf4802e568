/*
 * Declares the accessors the proxy implements: a getter and a setter for each of the four string
 * properties the proxy's schema declares, name, originalName, extension and uploadedOn.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of AttachmentDataRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$originalName();
    public void realmSet$originalName(String value);
    public String realmGet$extension();
    public void realmSet$extension(String value);
    public String realmGet$uploadedOn();
    public void realmSet$uploadedOn(String value);
}
