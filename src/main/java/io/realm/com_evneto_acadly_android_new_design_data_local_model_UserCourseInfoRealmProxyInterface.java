/*
 * Declares the read and write accessors for the two UserCourseInfo columns, courseRole and
 * isRemoved.
 */
package io.realm;

public interface com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface {

    public String realmGet$courseRole();
    public boolean realmGet$isRemoved();
    public void realmSet$courseRole(String value);
    public void realmSet$isRemoved(boolean value);
}
