package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of SubmitExtension.
 */
public interface com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxyInterface {
    public String realmGet$submitExt();
    public void realmSet$submitExt(String value);
}
