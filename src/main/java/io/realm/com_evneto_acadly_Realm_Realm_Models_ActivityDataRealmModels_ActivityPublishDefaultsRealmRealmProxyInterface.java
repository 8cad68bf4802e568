/*
 * Declares the Realm accessor contract for a record of activity publish defaults. Each of its
 * sixteen stored fields has a realmGet$ reader and a matching realmSet$ writer. Every value is
 * typed as a String, including ones named like flags or counts such as isAnon, duration or
 * allowLate, so no type conversion happens at this layer.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$activityType();
    public String realmGet$anonymity();
    public String realmGet$anonymize();
    public String realmGet$dueDateType();
    public String realmGet$duration();
    public String realmGet$hideAwards();
    public String realmGet$isAnon();
    public String realmGet$randomOpt();
    public String realmGet$randomQues();
    public String realmGet$subscribeToComments();
    public String realmGet$scoring();
    public String realmGet$allowLate();
    public String realmGet$deadlineFirst();
    public String realmGet$submitFirst();
    public String realmGet$saved();
    /**
     * Writers mirror the readers above one for one and in the same field order, so adding a field
     * means adding both a realmGet$ and a realmSet$ entry.
     */
    public void realmSet$_id(String value);
    public void realmSet$activityType(String value);
    public void realmSet$anonymity(String value);
    public void realmSet$anonymize(String value);
    public void realmSet$dueDateType(String value);
    public void realmSet$duration(String value);
    public void realmSet$hideAwards(String value);
    public void realmSet$isAnon(String value);
    public void realmSet$randomOpt(String value);
    public void realmSet$randomQues(String value);
    public void realmSet$subscribeToComments(String value);
    public void realmSet$scoring(String value);
    public void realmSet$allowLate(String value);
    public void realmSet$deadlineFirst(String value);
    public void realmSet$submitFirst(String value);
    public void realmSet$saved(String value);
}
