/*
 * Holds one user's role in a course and whether they were removed from it, as a Realm-stored
 * object. The plain getters and setters and the realmGet$/realmSet$ proxy accessors all read and
 * write the same two public fields.
 */
package com.evneto.acadly.android.new_design.data.local.model;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface;

public class UserCourseInfo extends RealmObject
        implements com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface {
    public String courseRole;
    public boolean isRemoved;

    /**
     * No-argument constructor that Realm uses when it creates instances. It leaves courseRole null
     * and isRemoved false.
     */
    @SuppressWarnings("unused")
    public UserCourseInfo() {
    }

    public UserCourseInfo(String courseRole, boolean isRemoved) {
        this.courseRole = courseRole;
        this.isRemoved = isRemoved;
    }

    public String getCourseRole() {
        return courseRole;
    }

    public boolean isRemoved() {
        return isRemoved;
    }

    public void setCourseRole(String courseRole) {
        this.courseRole = courseRole;
    }

    public void setRemoved(boolean removed) {
        isRemoved = removed;
    }

    /**
     * Proxy-interface accessor. It returns the same field as getCourseRole.
     */
    @Override
    public String realmGet$courseRole() {
        return courseRole;
    }

    @Override
    public void realmSet$courseRole(String courseRole) {
        this.courseRole = courseRole;
    }

    @Override
    public boolean realmGet$isRemoved() {
        return isRemoved;
    }

    @Override
    public void realmSet$isRemoved(boolean isRemoved) {
        this.isRemoved = isRemoved;
    }
}
