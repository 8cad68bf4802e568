/*
 * A pending student entry; Gson reads the JSON key _id into userId.
 */
package com.evneto.acadly.android.course_analytics_module.models;

import com.google.gson.annotations.SerializedName;

public class CourseStudentsAwaited {
    @SerializedName("_id")
    public String userId;
    @SerializedName("emailId")
    public String emailId;
}
