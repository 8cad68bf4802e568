/*
 * Identity of the user who created an archived activity: id, name, role, avatar and url.
 */
package com.evneto.acadly.android.filter_activities_module.models;

public class GetArchiveCreatedBy {
    public String avatar;
    public String name;
    public String role;
    public String url;
    public String userId;

    public GetArchiveCreatedBy() {
    }
}
