/*
 * Defines accessors for the two nullable string fields; the proxy implements them, and the static
 * helpers call them through casts.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface {
    public String realmGet$numCommentsTotal();
    public void realmSet$numCommentsTotal(String value);
    public String realmGet$numCommentsCourseTeam();
    public void realmSet$numCommentsCourseTeam(String value);
}
