package com.evneto.acadly.android.new_design.ui.uiDataModels;

/**
 * Plain holder of a host's role, user id, avatar and name, each null until assigned.
 */
public class HostDetails {
    public String role;
    public String userId;
    public String avatar;
    public String name;
}
