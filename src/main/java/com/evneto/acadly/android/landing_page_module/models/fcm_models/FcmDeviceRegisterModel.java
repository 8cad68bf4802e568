/*
 * Body posted by LandingPageApi.fcmRegister, carrying an agent string and a cloudId.
 */
package com.evneto.acadly.android.landing_page_module.models.fcm_models;

public class FcmDeviceRegisterModel {
    public String agent;
    public String cloudId;
}
