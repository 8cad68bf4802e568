/*
 * Lists the accessors for a stored user record, which has six string fields and one dictionary of
 * per-course info. Each field has a matching getter and setter that follow the shared
 * realmGet$/realmSet$ naming scheme.
 */
package io.realm;

import com.evneto.acadly.android.new_design.data.local.model.UserCourseInfo;

public interface com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxyInterface {

    public String realmGet$_id();
    public String realmGet$name();
    public String realmGet$avatarUrl();
    public String realmGet$avatarId();
    public String realmGet$email();
    /**
     * A RealmDictionary keyed by string, whose values are UserCourseInfo records that each hold a
     * courseRole and an isRemoved flag.
     */
    public RealmDictionary<UserCourseInfo> realmGet$courseInfoMapping();
    /**
     * This value is typed String, so it has to be parsed before any arithmetic.
     */
    public String realmGet$lastUpdatedAtMillis();
    public void realmSet$_id(String value);
    public void realmSet$name(String value);
    public void realmSet$avatarUrl(String value);
    public void realmSet$avatarId(String value);
    public void realmSet$email(String value);
    public void realmSet$courseInfoMapping(RealmDictionary<UserCourseInfo> value);
    public void realmSet$lastUpdatedAtMillis(String value);
}
