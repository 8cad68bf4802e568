package com.evneto.acadly.android.new_design.data.local.model;

import io.realm.RealmObject;

/**
 * Stored as a value in UserRealm.courseInfoMapping.
 */
public class UserCourseInfo extends RealmObject {
    public String courseRole;
    public boolean isRemoved;

    /**
     * Realm requires a public no-argument constructor to build instances, so keep it even if
     * nothing here calls it.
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
}
