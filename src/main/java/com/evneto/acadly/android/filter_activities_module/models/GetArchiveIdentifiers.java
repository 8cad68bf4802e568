/*
 * Holds the id of the class an archived activity belongs to, as a String.
 */
package com.evneto.acadly.android.filter_activities_module.models;

public class GetArchiveIdentifiers {
    public String classId;

    public GetArchiveIdentifiers() {
    }
}
