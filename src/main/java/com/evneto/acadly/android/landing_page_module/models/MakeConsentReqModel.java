/*
 * Request body carrying one marketing value, kept as a String.
 */
package com.evneto.acadly.android.landing_page_module.models;

public class MakeConsentReqModel {
    public String marketing;
}
