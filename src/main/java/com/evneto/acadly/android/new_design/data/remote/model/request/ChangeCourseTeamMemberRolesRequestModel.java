/*
 * Request payload naming one admin and arrays of tas and instructors.
 */
package com.evneto.acadly.android.new_design.data.remote.model.request;

public class ChangeCourseTeamMemberRolesRequestModel {
    public String[] tas;
    public String[] instructors;
    public String admin;
}
