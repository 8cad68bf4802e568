/*
 * Carries the chosen sort key as a string.
 */
package com.evneto.acadly.models;

public class SetSortPreferenceReqModel {

    public String sortBy;
}
