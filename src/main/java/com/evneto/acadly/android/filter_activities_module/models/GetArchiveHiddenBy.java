/*
 * Identity of the user who hid an archived activity: id, name, role and avatar.
 */
package com.evneto.acadly.android.filter_activities_module.models;

public class GetArchiveHiddenBy {
    public String avatar;
    public String name;
    public String role;
    public String userId;

    public GetArchiveHiddenBy() {
    }
}
