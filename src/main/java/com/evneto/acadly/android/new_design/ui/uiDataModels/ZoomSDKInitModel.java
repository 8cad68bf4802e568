/*
 * Plain holder of three public string fields, read and written directly with no accessors.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

public class ZoomSDKInitModel {

    public String expiresAt;

    public String jwt;

    public String required;
}
