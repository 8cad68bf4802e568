/*
 * Declares the accessor contract that the CourseUserStatDataRealm proxy implements: nine fields,
 * each with a realmGet$ getter and a realmSet$ setter.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of CourseUserStatDataRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface {
    /**
     * Every field here is typed String, including those whose names suggest counts, dates or
     * flags, so any numeric or boolean reading must be parsed by the caller.
     */
    public String realmGet$courseStatus();
    public void realmSet$courseStatus(String value);
    public String realmGet$subscribed();
    public void realmSet$subscribed(String value);
    public String realmGet$activitiesSeen();
    public void realmSet$activitiesSeen(String value);
    public String realmGet$numCommentsSeen();
    public void realmSet$numCommentsSeen(String value);
    public String realmGet$queriesSeen();
    public void realmSet$queriesSeen(String value);
    public String realmGet$payTill();
    public void realmSet$payTill(String value);
    public String realmGet$hasPaid();
    public void realmSet$hasPaid(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    public String realmGet$lastActive();
    public void realmSet$lastActive(String value);
}
